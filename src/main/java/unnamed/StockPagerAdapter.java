package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yy.a.fe.activity.stock.StockAnnouncementFragment;
import com.yy.a.fe.activity.stock.StockDetailActivity;
import com.yy.a.fe.activity.stock.StockDiscussFragment;
import com.yy.a.fe.activity.stock.StockGuessFragment;
import com.yy.a.fe.activity.stock.StockNewsFragment;

/** The pages under a stock's chart: guess, discussion, news, announcements; the screen keeps the first two. */
public class StockPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"竞猜", "讨论", "新闻", "公告"};

    private final StockDetailActivity activity;

    public StockPagerAdapter(StockDetailActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        String code = StockDetailActivity.getStockCode(activity);
        switch (position) {
            case 0:
                activity.mGuessFragment = StockGuessFragment.newInstance(code);
                return activity.mGuessFragment;
            case 1:
                activity.mStockDiscussFragment = StockDiscussFragment.newInstance(code);
                return activity.mStockDiscussFragment;
            case 2:
                return StockNewsFragment.newInstance(code);
            default:
                return StockAnnouncementFragment.newInstance(code);
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
