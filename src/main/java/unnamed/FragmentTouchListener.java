package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.yy.a.BaseFragment;

/** Set on views registered for a context menu: the touch is left to the long press that opens the menu. */
public class FragmentTouchListener implements View.OnTouchListener {
	final BaseFragment fragment;

	public FragmentTouchListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return !fragment.isAdded();
	}
}
