package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.yy.a.fe.activity.live.live.LiveFragment;

/** Hands the title's touches to its gesture detector */
public class TouchListener implements View.OnTouchListener {
    final LiveFragment fragment;
    final GestureDetector detector;

    public TouchListener(LiveFragment fragment, GestureDetector detector) {
        this.fragment = fragment;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
