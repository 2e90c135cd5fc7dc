package unnamed;

import android.support.design.widget.TabLayout;

import com.yy.a.fe.activity.stock.KInfoChartFragment;
import com.yy.a.fe.activity.stock.RealTimeChartFragment;
import com.yy.a.fe.activity.stock.StockDetailLandscapeActivity;

/** The landscape chart's tabs: real time, then day, week and month K lines. */
public class KChartTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final StockDetailLandscapeActivity activity;

    public KChartTabSelectedListener(StockDetailLandscapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int index = StockDetailLandscapeActivity.setCurrentTabIndex(activity, tab.getPosition());
        String code = StockDetailLandscapeActivity.getStockCode(activity);
        if (index == 0) {
            StockDetailLandscapeActivity.replaceFragmentOf(activity, RealTimeChartFragment.newInstance(code, true));
        } else {
            StockDetailLandscapeActivity.replaceFragmentOf(activity, KInfoChartFragment.newInstance(code, index + 5, true));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
