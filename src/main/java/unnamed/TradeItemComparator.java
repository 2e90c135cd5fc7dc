package unnamed;

import com.yy.a.sdk_module.model.stock.TradeModel;

import java.util.Comparator;

/**
 * Orders the held stocks by market value, largest first, then by code.
 */
public class TradeItemComparator implements Comparator<StockPosition> {
    final TradeModel model;

    public TradeItemComparator(TradeModel model) {
        this.model = model;
    }

    @Override
    public int compare(StockPosition a, StockPosition b) {
        int byValue = Double.compare(b.amount * b.price, a.amount * a.price);
        return byValue != 0 ? byValue : a.code.compareTo(b.code);
    }
}
