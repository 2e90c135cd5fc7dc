package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.yy.a.fe.activity.live.live.LiveFragment;

/** A double tap on the title scrolls the page shown back to its top */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final LiveFragment fragment;

    public GestureListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        ViewPager pager = LiveFragment.getViewPager(fragment);
        Fragment page = fragment.getChildFragmentManager().findFragmentByTag(
                "android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        if (page instanceof AwardPageCallback) {
            ((AwardPageCallback) page).onTitleDoubleClick();
        }
        return true;
    }
}
