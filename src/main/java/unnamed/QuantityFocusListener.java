package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.virtual_trade.StockTradeFragment;

/**
 * Leaving the amount field checks it (a multiple of 100, no more than can be bought or sold).
 */
public class QuantityFocusListener implements View.OnFocusChangeListener {
    final StockTradeFragment fragment;

    public QuantityFocusListener(StockTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && fragment.quantityInput.getText().length() > 0
                && StockTradeFragment.getStockCodeInput(fragment).getText().toString().split(" ").length >= 2) {
            StockTradeFragment.checkQuantity(fragment);
        }
    }
}
