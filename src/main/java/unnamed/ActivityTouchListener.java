package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.yy.a.BaseFragmentActivity;

/** Set on views registered for a context menu: the touch is left to the long press that opens the menu. */
public class ActivityTouchListener implements View.OnTouchListener {
	final BaseFragmentActivity activity;

	public ActivityTouchListener(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return activity.isFinishing();
	}
}
