package unnamed;

import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.widget.dialog.Dialogs;

public class ConfirmDialogListener implements Dialogs.ConfirmDialog.ConfirmListener {
	final ChannelActivity activity;
	final Dialogs.ConfirmDialog dialog;

	public ConfirmDialogListener(ChannelActivity activity, Dialogs.ConfirmDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onConfirmed() {
		dialog.dismiss();
	}

	@Override
	public void onCanceled() {
		activity.finish();
	}
}
