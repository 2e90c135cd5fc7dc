/*
 * Click listener that closes the current dialog through the app-wide dialog model each time its
 * view is clicked.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelChatInputFragment;
import com.yy.a.fe.model.app.FEAppModel;

public class ChatDismissListener implements View.OnClickListener {
	final ChannelChatInputFragment fragment;

	public ChatDismissListener(ChannelChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		FEAppModel.INSTANCE.getDialogModel().dismissDialog();
	}
}
