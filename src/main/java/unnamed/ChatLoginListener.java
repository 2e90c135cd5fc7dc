/*
 * Click listener that opens the login screen from the fragment's host activity, tagging the
 * request with the login_from_chat source string.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelChatInputFragment;

public class ChatLoginListener implements View.OnClickListener {
	final ChannelChatInputFragment fragment;

	public ChatLoginListener(ChannelChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Navigator.openLogin(fragment.getHostActivity(), "login_from_chat");
	}
}
