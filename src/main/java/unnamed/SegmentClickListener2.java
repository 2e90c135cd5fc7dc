package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.TradeFragment;
import com.yy.a.fe.widget.SegmentView;

/**
 * The trade tab's segments: virtual trade (0) or real-account trade (1).
 */
public class SegmentClickListener2 implements SegmentView.SegmentClickListener {
    final TradeFragment fragment;

    public SegmentClickListener2(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSegmentClick(View view, int index) {
        TradeFragment.selectTab(fragment, index);
    }
}
