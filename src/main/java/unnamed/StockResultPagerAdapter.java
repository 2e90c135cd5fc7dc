package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yy.a.fe.activity.profile.ConcreteStockMatchResultFragment;
import com.yy.a.fe.activity.profile.MyStockMatchResultActivity;

/**
 * The pages of a player's results: virtual weekly and monthly, real-account weekly and monthly.
 */
public class StockResultPagerAdapter extends FragmentPagerAdapter {
    final MyStockMatchResultActivity activity;

    public StockResultPagerAdapter(MyStockMatchResultActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        ConcreteStockMatchResultFragment.Type type = ConcreteStockMatchResultFragment.Type.values()[position];
        return ConcreteStockMatchResultFragment.newInstance(type, MyStockMatchResultActivity.getUid(activity));
    }

    @Override
    public int getCount() {
        return MyStockMatchResultActivity.getTitles(activity).size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) MyStockMatchResultActivity.getTitles(activity).get(position);
    }
}
