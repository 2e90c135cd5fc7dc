package unnamed;

import android.support.v4.view.ViewPager;

import com.yy.a.fe.activity.profile.MyFollowActivity;

/** 显示的页选中标题的对应分段 */
public class MyFollowPageListener extends ViewPager.SimpleOnPageChangeListener {
    final MyFollowActivity activity;

    public MyFollowPageListener(MyFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        MyFollowActivity.setTabIndex(activity, position);
        MyFollowActivity.getTitle(activity).setSelectIndex(position);
    }
}
