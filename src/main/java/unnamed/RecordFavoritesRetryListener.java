package unnamed;

import com.yy.a.fe.activity.profile.RecordFavoritesActivity;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** Loads the favourites again after a failure. */
public class RecordFavoritesRetryListener implements ServerLoadingViewAnimator.OnRetryClickListener {
    private final RecordFavoritesActivity activity;

    public RecordFavoritesRetryListener(RecordFavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick() {
        activity.onPullDownToRefresh(null);
    }
}
