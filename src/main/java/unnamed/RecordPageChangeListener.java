package unnamed;

import android.support.v4.view.ViewPager;

import com.yy.a.fe.activity.record.RecordContainerFragment;
import com.yy.a.fe.statistics.EventId;

/** Reports the recorded-video tab turned to. */
public class RecordPageChangeListener implements ViewPager.OnPageChangeListener {
    private static final EventId[] TAB_EVENTS = {EventId.E_5_0, EventId.E_5_1, EventId.E_5_2, EventId.E_5_3,
            EventId.E_5_4, EventId.E_5_5};

    private final RecordContainerFragment fragment;

    public RecordPageChangeListener(RecordContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position >= 0 && position < TAB_EVENTS.length) {
            StatisticsManager.getInstance().reportEvent(TAB_EVENTS[position]);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
