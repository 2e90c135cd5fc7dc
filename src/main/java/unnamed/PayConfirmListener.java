package unnamed;

import com.yy.a.fe.activity.master.MasterActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.dialog.Dialogs;

/** The user confirms the master fee's order: it is paid */
public class PayConfirmListener implements Dialogs.ConfirmDialog.ConfirmListener {
	final MasterActivity activity;
	final GiftConfirmAck ack;

	public PayConfirmListener(MasterActivity activity, GiftConfirmAck ack) {
		this.activity = activity;
		this.ack = ack;
	}

	@Override
	public void onConfirmed() {
		GiftPayRequest request = new GiftPayRequest();
		request.confirmInfo = ack;
		request.deductSettings = 0;
		request.confirm = 1;
		FEAppModel.INSTANCE.getModel(GiftPayManager.class).confirmMasterPay(request);
	}

	@Override
	public void onCanceled() {
		FEAppModel.INSTANCE.getDialogModel().dismissDialog();
	}
}
