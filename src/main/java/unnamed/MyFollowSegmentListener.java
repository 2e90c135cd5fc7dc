package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.MyFollowActivity;
import com.yy.a.fe.widget.SegmentView;

/** 标题的分段选中对应的页 */
public class MyFollowSegmentListener implements SegmentView.SegmentClickListener {
    final MyFollowActivity activity;

    public MyFollowSegmentListener(MyFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSegmentClick(View view, int index) {
        MyFollowActivity.setTabIndex(activity, index);
        MyFollowActivity.getPager(activity).setCurrentItem(index, false);
    }
}
