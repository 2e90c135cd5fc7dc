/*
 * Listener for the channel's input dialog. Confirming joins a sub channel with the entered text.
 * Cancelling dismisses the current dialog and finishes the activity.
 */
package unnamed;

import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.dialog.Dialogs;

public class ChannelInputDialogListener implements Dialogs.InputDialogFragment.InputListener {
	final ChannelActivity activity;

	public ChannelInputDialogListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirmed(String input) {
		// When needJoinSubChannelOf returns 1, the target ssid comes from the live tab manager;
		// any other value reuses the presenter's current sub sid.
		if (ChannelActivity.needJoinSubChannelOf(activity) == 1) {
			FEAppModel.INSTANCE.getModel(ChannelPresenter.class).joinSubChannel(
					FEAppModel.INSTANCE.getLiveTabManager().getTargetSsid(), input);
		} else {
			FEAppModel.INSTANCE.getModel(ChannelPresenter.class).joinSubChannel(
					FEAppModel.INSTANCE.getChannelPresenter().getSubSid(), input);
		}
	}

	@Override
	public void onCanceled() {
		FEAppModel.INSTANCE.getDialogModel().dismissDialog();
		activity.finish();
	}
}
