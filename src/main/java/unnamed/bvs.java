package unnamed;

import com.yy.a.fe.activity.stock.StockAnnouncementFragment;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** The announcements failed to load: the retry asks for the first page again. */
public class bvs implements ServerLoadingViewAnimator.ServerRetryListener {
    private final StockAnnouncementFragment fragment;

    public bvs(StockAnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServerRetry() {
        fragment.onRetryClick();
    }
}
