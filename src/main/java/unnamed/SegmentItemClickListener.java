package unnamed;

import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.widget.SegmentView;

/**
 * A segment of the segment view picked: it is selected and the view's listener hears of it.
 */
public class SegmentItemClickListener implements View.OnClickListener {
    final SegmentView segmentView;
    final TextView view;
    final int index;

    public SegmentItemClickListener(SegmentView segmentView, TextView view, int index) {
        this.segmentView = segmentView;
        this.view = view;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        SegmentView.handleSegmentClick(segmentView, view, index);
    }
}
