package unnamed;

import com.yy.a.fe.activity.stock.StockAnnouncementFragment;
import com.yy.a.widget.advrecyclerview.AutoLoadingRecyclerView;

/** The announcement list scrolled to its end: the next page is asked for. */
public class bvu implements AutoLoadingRecyclerView.OnLastItemListener {
    private final StockAnnouncementFragment fragment;

    public bvu(StockAnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollToLastItem() {
        StockAnnouncementFragment.loadMoreOf(fragment);
    }
}
