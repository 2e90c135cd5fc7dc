package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.yy.a.fe.widget.SegmentView;

/**
 * Touches on the segment view outside its segments: taken, so they do not reach the views behind it.
 */
public class SegmentGestureListener extends GestureDetector.SimpleOnGestureListener {
    final SegmentView segmentView;

    public SegmentGestureListener(SegmentView segmentView) {
        this.segmentView = segmentView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
}
