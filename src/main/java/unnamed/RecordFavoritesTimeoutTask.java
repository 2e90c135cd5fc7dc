package unnamed;

import com.yy.a.fe.activity.profile.RecordFavoritesActivity;
import com.yy.a.util.DelayTask;

/** No answer for the favourites in time: the page shows the failure (with a retry). */
public class RecordFavoritesTimeoutTask implements DelayTask.WorkCallback {
    private final RecordFavoritesActivity activity;

    public RecordFavoritesTimeoutTask(RecordFavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void work() {
        if (!activity.isFinishing()) {
            activity.onFailed();
        }
    }
}
