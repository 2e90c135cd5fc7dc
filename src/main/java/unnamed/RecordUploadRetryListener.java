package unnamed;

import com.yy.a.fe.activity.profile.RecordUploadActivity;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** Loads the uploads again after a failure. */
public class RecordUploadRetryListener implements ServerLoadingViewAnimator.OnRetryClickListener {
    private final RecordUploadActivity activity;

    public RecordUploadRetryListener(RecordUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick() {
        activity.onPullDownToRefresh(null);
    }
}
