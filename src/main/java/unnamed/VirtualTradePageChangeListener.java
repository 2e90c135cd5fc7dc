package unnamed;

import android.support.v4.view.ViewPager;

import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeActivity;
import com.yy.a.sdk_module.model.stock.TradeModel;

/**
 * Loads the page turned to: the holdings (also under buy and sell), the entrusts or the deals of today.
 */
public class VirtualTradePageChangeListener implements ViewPager.OnPageChangeListener {
    final VirtualTradeActivity activity;

    public VirtualTradePageChangeListener(VirtualTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        InputUtils.hideKeyboard(activity);
        TradeModel model = VirtualTradeActivity.getTradeModel(activity);
        switch (position) {
            case 3:
                model.requestTodayEntrusts();
                break;
            case 4:
                model.requestTodayDeals();
                break;
            default:
                model.requestStrategyPositions();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
