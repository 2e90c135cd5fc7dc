package unnamed;

import com.yy.a.fe.activity.stock.virtual_trade.StockSearch;
import com.yy.a.fe.activity.stock.virtual_trade.StockTradeFragment;

/**
 * A held stock picked under the buy or sell panel becomes the stock traded.
 */
public class HoldListClickListener implements HoldAdapter.ClickShowLayoutListener {
    final StockTradeFragment fragment;

    public HoldListClickListener(StockTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickShowLayout(StockPosition position) {
        StockSearch search = StockTradeFragment.getStockSearch(fragment);
        fragment.onStockInfoUpdate(position.name, position.code, search.getTradeType().ordinal());
    }
}
