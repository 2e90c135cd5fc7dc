package unnamed;

import com.yy.a.fe.activity.stock.KInfoChartFragment;

import java.util.Date;

/** The K chart's x labels: an item's time (ms) as its fragment's date format shows it. */
public class KChartXAxisFormatter implements IAxisValueFormatter {
    private final KInfoChartFragment fragment;

    public KChartXAxisFormatter(KInfoChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(String xValue, int index) {
        try {
            return KInfoChartFragment.getDateFormat(fragment).format(new Date(Long.parseLong(xValue.trim())));
        } catch (RuntimeException e) {
            return xValue;
        }
    }
}
