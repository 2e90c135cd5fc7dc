package unnamed;

import android.widget.AbsListView;

import com.yy.a.fe.activity.stock.virtual_trade.StockHoldList;

/**
 * Scrolling the holdings hides the keyboard.
 */
public class HoldScrollListener implements AbsListView.OnScrollListener {
    final StockHoldList list;

    public HoldScrollListener(StockHoldList list) {
        this.list = list;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) {
            InputUtils.hideKeyboard(list);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
