package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.yy.a.fe.activity.stock.virtual_trade.StockTradeFragment;

/**
 * What is typed in the stock field while the search panel is open searches the stocks (or the held ones).
 */
public class StockCodeTextWatcher implements TextWatcher {
    final StockTradeFragment fragment;

    public StockCodeTextWatcher(StockTradeFragment fragment) {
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
        if (StockTradeFragment.getSearchContainer(fragment).getVisibility() == View.VISIBLE) {
            fragment.resetStock(s.toString().trim());
        }
    }
}
