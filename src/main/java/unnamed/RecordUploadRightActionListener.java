package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.RecordUploadActivity;

/** The title's right button on the uploads page: loads the list again. */
public class RecordUploadRightActionListener implements View.OnClickListener {
    private final RecordUploadActivity activity;

    public RecordUploadRightActionListener(RecordUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPullDownToRefresh(null);
    }
}
