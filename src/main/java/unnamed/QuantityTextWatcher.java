package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.yy.a.fe.activity.stock.virtual_trade.StockTradeFragment;

/**
 * Keeps only digits in the amount field.
 */
public class QuantityTextWatcher implements TextWatcher {
    final StockTradeFragment fragment;

    public QuantityTextWatcher(StockTradeFragment fragment) {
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
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (!digits.equals(s.toString())) {
            s.replace(0, s.length(), digits);
        }
    }
}
