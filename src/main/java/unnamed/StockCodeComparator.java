package unnamed;

import com.yy.a.sdk_module.model.stock.StockModel;

import java.util.Comparator;

/** Orders stock codes by their number, then by market (sh600000 before sz600000). */
public class StockCodeComparator implements Comparator<String> {
    private final StockModel model;

    public StockCodeComparator(StockModel model) {
        this.model = model;
    }

    @Override
    public int compare(String a, String b) {
        int byNumber = digits(a).compareTo(digits(b));
        return byNumber != 0 ? byNumber : a.compareTo(b);
    }

    private static String digits(String code) {
        int i = 0;
        while (i < code.length() && !Character.isDigit(code.charAt(i))) {
            i++;
        }
        return code.substring(i);
    }
}
