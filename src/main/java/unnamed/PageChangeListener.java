package unnamed;

import android.support.v4.view.ViewPager;

import com.yy.a.fe.activity.live.live.LiveFragment;

/** The page shown selects its segment of the title */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final LiveFragment fragment;

    public PageChangeListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.setCurrentTab(position);
        LiveFragment.getSegmentView(fragment).setSelectIndex(position);
    }
}
