/*
 * Gesture callback that hides the gift panel of the given chat input fragment when a fling passes
 * a distance test and a speed test.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.yy.a.fe.activity.channel.ChannelChatInputFragment;

public class FlingHideGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ChannelChatInputFragment fragment;

	public FlingHideGestureListener(ChannelChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// hide the gift panel on a fast downward fling
		if ((e2.getY() - e1.getY()) > 100 && Math.abs(velocityY) > 200) {
			// Y grows downward, so a fling from y 300 to 450 (150 px) at 250 px/s passes both
			// tests.
			ChannelChatInputFragment.getGiftPanel(fragment).setVisibility(View.GONE);
		}
		// Every fling returns true, so it counts as handled even when the panel stays shown.
		return true;
	}
}
