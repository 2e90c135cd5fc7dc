package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.yy.a.fe.activity.stock.virtual_trade.StockTradeFragment;

/**
 * A touch on the stock field opens the search panel (the held stocks when selling).
 */
public class StockCodeTouchListener implements View.OnTouchListener {
    final StockTradeFragment fragment;

    public StockCodeTouchListener(StockTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && StockTradeFragment.getSearchContainer(fragment).getVisibility() != View.VISIBLE) {
            StockTradeFragment.openSearchPanel(fragment);
            fragment.resetStock(StockTradeFragment.getStockCodeInput(fragment).getText().toString().trim());
        }
        return false;
    }
}
