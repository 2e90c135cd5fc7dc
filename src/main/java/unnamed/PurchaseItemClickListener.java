package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.activity.stock.virtual_trade.StockSearch;

/**
 * A stock found by the buy search is picked.
 */
public class PurchaseItemClickListener implements AdapterView.OnItemClickListener {
    final StockSearch search;

    public PurchaseItemClickListener(StockSearch search) {
        this.search = search;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StockSearch.ItemClickListener listener = StockSearch.itemClickListenerOf(search);
        StockMeta stock = StockSearch.searchAdapterOf(search).getItem(position);
        if (listener != null && stock != null) {
            listener.onItemClick(stock);
        }
    }
}
