package unnamed;

import android.support.v4.view.ViewPager;

import com.yy.a.fe.widget.IndicatorViewPager;

/**
 * 自动轮播：每隔一段时间翻到下一页，最后一页之后回到第一页；按住时不翻页
 */
public class AutoScrollRunnable implements Runnable {
    final IndicatorViewPager viewPager;

    public AutoScrollRunnable(IndicatorViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void run() {
        ViewPager pager = IndicatorViewPager.getViewPager(viewPager);
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (!IndicatorViewPager.isAutoScrollPaused(viewPager) && count > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        }
        if (IndicatorViewPager.isScrolling(viewPager)) {
            IndicatorViewPager.getScrollHandler(viewPager).postDelayed(this,
                    IndicatorViewPager.getScrollInterval(viewPager));
        }
    }
}
