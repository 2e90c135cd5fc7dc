package unnamed;

import android.support.v4.view.ViewPager;

import com.yy.a.fe.activity.profile.MyAwardActivity;

/**
 * Turning to a tab of my awards hides the keyboard; each tab already holds its awards.
 */
public class AwardPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyAwardActivity activity;

    public AwardPageChangeListener(MyAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        InputUtils.hideKeyboard(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
