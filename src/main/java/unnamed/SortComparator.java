package unnamed;

import com.yy.a.fe.activity.optional.OptionalStockList;

import java.util.Comparator;

/** Orders optional stocks by price or change percent, up or down; the default orders keep the list as it is. */
public class SortComparator implements Comparator<OptionalStockItem> {
    private final OptionalStockList list;
    private final OptionalStockList.SortType sortType;

    public SortComparator(OptionalStockList list, OptionalStockList.SortType sortType) {
        this.list = list;
        this.sortType = sortType;
    }

    @Override
    public int compare(OptionalStockItem a, OptionalStockItem b) {
        switch (sortType) {
            case PRICE_UP:
                return Double.compare(a.price, b.price);
            case PRICE_DOWN:
                return Double.compare(b.price, a.price);
            case PERCENTAGE_UP:
                return Double.compare(a.percent, b.percent);
            case PERCENTAGE_DOWN:
                return Double.compare(b.percent, a.percent);
            default:
                return 0;
        }
    }
}
