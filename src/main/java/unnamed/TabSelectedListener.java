package unnamed;

import android.support.design.widget.TabLayout;

import com.yy.a.fe.activity.stock.KInfoChartFragment;
import com.yy.a.fe.activity.stock.RealTimeChartFragment;
import com.yy.a.fe.activity.stock.StockDetailActivity;

/** The chart tabs of the stock screen: real time, then day, week and month K lines (k types 6, 7, 8). */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final StockDetailActivity activity;

    public TabSelectedListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int index = StockDetailActivity.setCurrentTabIndex(activity, tab.getPosition());
        String code = StockDetailActivity.getStockCode(activity);
        if (index == 0) {
            StockDetailActivity.replaceFragmentOf(activity, RealTimeChartFragment.newInstance(code, false));
        } else {
            StockDetailActivity.replaceFragmentOf(activity, KInfoChartFragment.newInstance(code, index + 5, false));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
