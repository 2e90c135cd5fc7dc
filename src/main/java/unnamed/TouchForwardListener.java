/*
 * Implements ChannelActivity.TouchListener by passing each motion event to the chat input
 * fragment's gesture detector.
 */
package unnamed;

import android.view.MotionEvent;

import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.activity.channel.ChannelChatInputFragment;

public class TouchForwardListener implements ChannelActivity.TouchListener {
	final ChannelChatInputFragment fragment;

	public TouchForwardListener(ChannelChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ChannelChatInputFragment.getGestureDetector(fragment).onTouchEvent(event);
	}
}
