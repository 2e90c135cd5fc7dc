/*
 * Click listener that closes a tip dialog in a way chosen by its constructor. With a GuessActivity
 * it dismisses through that activity's mDialogModel. With a MasterActivity, or a ChannelActivity
 * and a null fragment, it dismisses the app-wide dialog model's dialog. With a ChannelActivity and
 * a fragment it dismisses that fragment.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.activity.master.MasterActivity;
import com.yy.a.fe.activity.optional.GuessActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.dialog.Dialogs;

public class TipDismissListener implements View.OnClickListener {
	final ChannelActivity activity;
	final Dialogs.TipDialogFragment fragment;

	public TipDismissListener(ChannelActivity activity, Dialogs.TipDialogFragment fragment) {
		this.activity = activity;
		this.fragment = fragment;
	}

	/**
	 * The MasterActivity argument is not stored, so this instance falls through to the app-wide
	 * dialog model.
	 */
	public TipDismissListener(MasterActivity activity) {
		this.activity = null;
		this.fragment = null;
	}

	// the guess screen's tip (GuessActivity.showTips): closed through its dialog model
	private GuessActivity guessActivity;

	public TipDismissListener(GuessActivity activity) {
		this.activity = null;
		this.fragment = null;
		this.guessActivity = activity;
	}

	@Override
	public void onClick(View v) {
		// The guess check comes first because the guess constructor also leaves fragment null,
		// which would otherwise send it to the app-wide model.
		if (guessActivity != null) {
			guessActivity.mDialogModel.dismissDialog();
			return;
		}
		if (fragment == null) {
			FEAppModel.INSTANCE.getDialogModel().dismissDialog();
			return;
		}
		fragment.dismiss();
	}

}
