package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.RecordUploadActivity;

/** The title's back button on the uploads page. */
public class RecordUploadBackListener implements View.OnClickListener {
    private final RecordUploadActivity activity;

    public RecordUploadBackListener(RecordUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
