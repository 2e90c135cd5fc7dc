/*
 * On click, shows a loading dialog and then opens the channel tree list for the presenter's
 * current sid and sub sid.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.model.app.FEAppModel;

public class ChannelTreeLoadListener implements View.OnClickListener {
	final ChannelActivity activity;

	public ChannelTreeLoadListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		FEAppModel INSTANCE = FEAppModel.INSTANCE;
		// The dialog is shown before navigating so that it is up while the tree list opens. Its
		// cancel callback is LoadingCancelListener, which takes no action.
		INSTANCE.getDialogModel().showLoadingDialogWithOptions(
				activity.getString(R.string.loading_channel_tree), true, false,
				new LoadingCancelListener(this));
		Navigator.openChannelTreeList(activity, INSTANCE.getChannelPresenter().getSid(),
				INSTANCE.getChannelPresenter().getSubSid());
	}

}
