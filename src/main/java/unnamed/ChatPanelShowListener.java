/*
 * On click, shows the fragment's gift panel and hides its extra view, then has the fragment
 * prepare its gift list. ChatPanelBackListener reverses the visibility swap.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelChatInputFragment;

public class ChatPanelShowListener implements View.OnClickListener {
	final ChannelChatInputFragment fragment;

	public ChatPanelShowListener(ChannelChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ChannelChatInputFragment.getGiftPanel(fragment).setVisibility(View.VISIBLE);
		ChannelChatInputFragment.getExtraView(fragment).setVisibility(View.GONE);
		ChannelChatInputFragment.prepareGiftList(fragment);

	}
}
