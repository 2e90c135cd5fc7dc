package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.activity.stock.virtual_trade.StockSearch;

/**
 * A held stock is picked to be sold.
 */
public class SellItemClickListener implements AdapterView.OnItemClickListener {
    final StockSearch search;

    public SellItemClickListener(StockSearch search) {
        this.search = search;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StockSearch.ItemClickListener listener = StockSearch.itemClickListenerOf(search);
        StockPosition position0 = StockSearch.holdAdapterOf(search).getItem(position);
        if (listener != null && position0 != null) {
            listener.onItemClick(new StockMeta(position0.code, position0.name, true));
        }
    }
}
