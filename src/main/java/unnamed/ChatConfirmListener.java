/*
 * Confirm-dialog listener for the chat input fragment. Confirming opens the money screen from the
 * host activity. Cancelling dismisses the current dialog through the app's dialog model.
 */
package unnamed;

import com.yy.a.fe.activity.channel.ChannelChatInputFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.dialog.Dialogs;

public class ChatConfirmListener implements Dialogs.ConfirmDialog.ConfirmListener {
	final ChannelChatInputFragment fragment;

	public ChatConfirmListener(ChannelChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onConfirmed() {
		Navigator.openMoney(fragment.getHostActivity());
	}

	@Override
	public void onCanceled() {
		FEAppModel.INSTANCE.getDialogModel().dismissDialog();
	}
}
