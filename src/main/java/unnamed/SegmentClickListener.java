package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.live.LiveFragment;
import com.yy.a.fe.widget.SegmentView;

/** A segment of the title picks the page shown */
public class SegmentClickListener implements SegmentView.SegmentClickListener {
    final LiveFragment fragment;

    public SegmentClickListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSegmentClick(View view, int index) {
        fragment.setCurrentTab(index);
        LiveFragment.getViewPager(fragment).setCurrentItem(index, false);
    }
}
