package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.yy.a.fe.activity.stock.virtual_trade.StockTradeFragment;

/**
 * A new price changes how many shares can be bought.
 */
public class PriceTextWatcher implements TextWatcher {
    final StockTradeFragment fragment;

    public PriceTextWatcher(StockTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String[] stock = StockTradeFragment.getStockCodeInput(fragment).getText().toString().split(" ");
        if (stock.length < 2 || s.length() == 0) {
            return;
        }
        try {
            double price = Double.parseDouble(s.toString());
            if (price > 0) {
                StockTradeFragment.refreshMaxQuantity(fragment, stock[1], price);
            }
        } catch (NumberFormatException e) {
            Logger2.info(this, "price %s is not a number", s);
        }
    }
}
