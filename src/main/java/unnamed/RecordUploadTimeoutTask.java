package unnamed;

import com.yy.a.fe.activity.profile.RecordUploadActivity;
import com.yy.a.util.DelayTask;

/** No answer for the uploads in time: the page shows the failure (with a retry). */
public class RecordUploadTimeoutTask implements DelayTask.WorkCallback {
    private final RecordUploadActivity activity;

    public RecordUploadTimeoutTask(RecordUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void work() {
        if (!activity.isFinishing()) {
            activity.onFailed();
        }
    }
}
