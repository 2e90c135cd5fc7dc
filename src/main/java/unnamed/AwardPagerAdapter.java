package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.yy.a.fe.activity.profile.MyAwardActivity;

/**
 * The tabs of my awards: to withdraw, being given out, given out.
 */
public class AwardPagerAdapter extends FragmentStatePagerAdapter {
    final MyAwardActivity activity;

    public AwardPagerAdapter(MyAwardActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return MyAwardActivity.createFragment(activity, position);
    }

    @Override
    public int getCount() {
        return MyAwardActivity.getTabTitles().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getString(MyAwardActivity.getTabTitles()[position]);
    }
}
