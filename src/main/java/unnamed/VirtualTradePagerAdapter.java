package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yy.a.fe.activity.stock.virtual_trade.StockDealFragment;
import com.yy.a.fe.activity.stock.virtual_trade.StockEntrustFragment;
import com.yy.a.fe.activity.stock.virtual_trade.StockHoldFragment;
import com.yy.a.fe.activity.stock.virtual_trade.StockPurchaseFragment;
import com.yy.a.fe.activity.stock.virtual_trade.StockSellFragment;
import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeActivity;

/**
 * The pages of the virtual trade screen: buy, sell, holdings, entrusts, deals (the tab index the trade tab opens).
 */
public class VirtualTradePagerAdapter extends FragmentPagerAdapter {
    final VirtualTradeActivity activity;

    public VirtualTradePagerAdapter(VirtualTradeActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new StockPurchaseFragment();
            case 1:
                return new StockSellFragment();
            case 2:
                return new StockHoldFragment();
            case 3:
                return new StockEntrustFragment();
            default:
                return new StockDealFragment();
        }
    }

    @Override
    public int getCount() {
        return VirtualTradeActivity.getTitles(activity).size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return VirtualTradeActivity.getTitles(activity).get(position);
    }
}
