package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.yy.a.fe.activity.profile.MyFollowActivity;

/** 双击标题：显示的页回到顶部 */
public class MyFollowGestureListener extends GestureDetector.SimpleOnGestureListener {
    final MyFollowActivity activity;

    public MyFollowGestureListener(MyFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        ViewPager pager = MyFollowActivity.getPager(activity);
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        if (page instanceof AwardPageCallback) {
            ((AwardPageCallback) page).onTitleDoubleClick();
        }
        return true;
    }
}
