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
		NotificationCenter.INSTANCE.b(ChannelTextEvents.ChannelTextListener.class).onScrollToPosition(-1);
		ChannelChatInputFragment.getGiftPanel(fragment).setVisibility(View.GONE);
		ChannelChatInputFragment.getExtraPanel(fragment).setVisibility(View.VISIBLE);
	}
}
