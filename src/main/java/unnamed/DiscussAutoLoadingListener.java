package unnamed;

import com.yy.a.fe.activity.stock.discuss.StockDiscussBaseFragment;
import com.yy.a.widget.advrecyclerview.AutoLoadingRecyclerView;

/** Loads the next page of a discussion list when its last item shows. */
public class DiscussAutoLoadingListener implements AutoLoadingRecyclerView.OnLastItemListener {
    private final StockDiscussBaseFragment fragment;

    public DiscussAutoLoadingListener(StockDiscussBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollToLastItem() {
        fragment.loadMoreDiscuss();
    }
}
