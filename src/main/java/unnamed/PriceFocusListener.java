package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.virtual_trade.StockTradeFragment;

/**
 * Leaving the price field checks the price against the day's limits.
 */
public class PriceFocusListener implements View.OnFocusChangeListener {
    final StockTradeFragment fragment;

    public PriceFocusListener(StockTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && fragment.priceInput.getText().length() > 0
                && StockTradeFragment.getStockCodeInput(fragment).getText().toString().split(" ").length >= 2) {
            StockTradeFragment.checkPrice(fragment);
        }
    }
}
