package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.yy.a.fe.activity.record.RecordContainerFragment;

/** The recorded-video tabs: recommended, daily, technical, stock, industry, other. */
public class RecordPagerAdapter extends FragmentStatePagerAdapter {
    private final RecordContainerFragment fragment;

    public RecordPagerAdapter(RecordContainerFragment fragment, FragmentManager manager) {
        super(manager);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return RecordContainerFragment.newPage(fragment, position);
    }

    @Override
    public int getCount() {
        return RecordContainerFragment.getTabTitles().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.getString(RecordContainerFragment.getTabTitles()[position]);
    }
}
