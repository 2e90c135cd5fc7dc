package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.yy.a.fe.widget.IndicatorViewPager;

/**
 * 轮播ViewPager拦截了所有触摸事件，单击时由这里把点击交给当前页
 */
public class PagerGestureListener extends GestureDetector.SimpleOnGestureListener {
    final IndicatorViewPager.MyViewPager viewPager;

    public PagerGestureListener(IndicatorViewPager.MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof IndicatorPagerAdapter) {
            View page = ((IndicatorPagerAdapter<?, ?>) adapter).getView(viewPager.getCurrentItem());
            if (page != null) {
                return page.performClick();
            }
        }
        return false;
    }
}
