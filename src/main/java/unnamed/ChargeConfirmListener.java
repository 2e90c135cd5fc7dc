package unnamed;

import com.yy.a.fe.activity.master.MasterActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.dialog.Dialogs;

/** Too few Y-coins for the fee: confirming goes to the top-up screen */
public class ChargeConfirmListener implements Dialogs.ConfirmDialog.ConfirmListener {
	final MasterActivity activity;

	public ChargeConfirmListener(MasterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirmed() {
		Navigator.openMoney(activity);
	}

	@Override
	public void onCanceled() {
		FEAppModel.INSTANCE.getDialogModel().dismissDialog();
	}
}
