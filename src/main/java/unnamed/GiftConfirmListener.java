/*
 * Confirm-dialog listener for a gift payment. Confirming wraps the stored GiftConfirmAck in a
 * GiftPayRequest and hands it to GiftPayManager.confirmMasterPay. Cancelling dismisses the current
 * dialog.
 */
package unnamed;

import com.yy.a.fe.activity.channel.ChannelChatInputFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.dialog.Dialogs;

public class GiftConfirmListener implements Dialogs.ConfirmDialog.ConfirmListener {
	final ChannelChatInputFragment fragment;
	final GiftConfirmAck gift;

	public GiftConfirmListener(ChannelChatInputFragment fragment, GiftConfirmAck gift) {
		this.fragment = fragment;
		this.gift = gift;
	}

	@Override
	public void onConfirmed() {
		GiftPayRequest request = new GiftPayRequest();
		request.confirmInfo = gift;
		// deductSettings 0 and confirm 1 are the same for every request built here.
		request.deductSettings = 0;
		request.confirm = 1;
		FEAppModel.INSTANCE.getModel(GiftPayManager.class).confirmMasterPay(request);
	}

	@Override
	public void onCanceled() {
		FEAppModel.INSTANCE.getDialogModel().dismissDialog();
	}

}
