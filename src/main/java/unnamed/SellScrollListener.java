package unnamed;

import android.widget.AbsListView;

import com.yy.a.fe.activity.stock.virtual_trade.StockSearch;

/**
 * Scrolling the search results hides the keyboard.
 */
public class SellScrollListener implements AbsListView.OnScrollListener {
    final StockSearch search;

    public SellScrollListener(StockSearch search) {
        this.search = search;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) {
            InputUtils.hideKeyboard(search);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
