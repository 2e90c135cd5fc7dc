package unnamed;

import com.yy.a.fe.activity.stock.virtual_trade.StockSearch;
import com.yy.a.fe.activity.stock.virtual_trade.StockTradeFragment;

/**
 * A stock picked in the search panel becomes the stock traded: its quote and limits are loaded.
 */
public class TradeSearchItemClickListener implements StockSearch.ItemClickListener {
    final StockTradeFragment fragment;

    public TradeSearchItemClickListener(StockTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(StockMeta stock) {
        if (stock != null) {
            StockTradeFragment.selectStock(fragment, stock.name, stock.code);
        }
    }
}
