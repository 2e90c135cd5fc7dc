/*
 * On click, calls onScrollToPosition(-1) on the ChannelTextListener from NotificationCenter. It
 * then hides the fragment's gift panel and shows its extra view again, which reverses what
 * ChatPanelShowListener sets.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelChatInputFragment;
import com.yy.androidlib.util.notification.NotificationCenter;

public class ChatPanelBackListener implements View.OnClickListener {
	final ChannelChatInputFragment fragment;

	public ChatPanelBackListener(ChannelChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		NotificationCenter.INSTANCE.b(ChannelListeners.ChannelTextListener.class).onScrollToPosition(-1);
		ChannelChatInputFragment.getGiftPanel(fragment).setVisibility(View.GONE);
		ChannelChatInputFragment.getExtraView(fragment).setVisibility(View.VISIBLE);
	}
}
