package unnamed;

import android.support.v4.view.ViewPager;

import com.yy.a.fe.activity.community.DiscussListBriefView;

/** Loads the list of the page turned to. */
public class PageChangeHandler implements ViewPager.OnPageChangeListener {
    private final DiscussListBriefView view;

    public PageChangeHandler(DiscussListBriefView view) {
        this.view = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        DiscussListBriefView.ContentType[] types = DiscussListBriefView.ContentType.values();
        if (position >= 0 && position < types.length) {
            DiscussListBriefView.switchTo(view, types[position]);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
