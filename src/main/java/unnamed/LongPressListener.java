/*
 * Times each touch from down to up and consumes the up event only when the press lasted more than
 * 300 ms. Down, move and shorter presses all return false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.yy.a.fe.activity.BaseFragmentActivity;

public class LongPressListener implements View.OnTouchListener {

	final BaseFragmentActivity activity;
	long pressStartTime;
	long pressEndTime;
	
    public LongPressListener(BaseFragmentActivity activity) {
        this.activity = activity;
        pressStartTime = 0;
        pressEndTime = 0;
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pressStartTime = System.currentTimeMillis();
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
            pressEndTime = System.currentTimeMillis();
            // Example: down at 1000 and up at 1350 gives 350 > 300, so true; up at 1300 gives
            // exactly 300 and falls through to false.
            if (pressEndTime - pressStartTime > 300) {
            	return true;
            }
			break;
		}
		return false;
	}
}
