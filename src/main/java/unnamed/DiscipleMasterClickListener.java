/*
 * Click listener that opens the master screen for a logged-in user, with the mic speaker's summary
 * and start time. Otherwise it opens login tagged login_from_master.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelDiscipleFragment;
import com.yy.a.fe.model.app.FEAppModel;

public class DiscipleMasterClickListener implements View.OnClickListener {
	final ChannelDiscipleFragment fragment;

	public DiscipleMasterClickListener(ChannelDiscipleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (FEAppModel.INSTANCE.getAccountModel().isLoggedIn()) {
			// micSpeakerInfo is read directly with no fallback, unlike DiscipleItemClickListener,
			// so it must be non-null for a logged-in click.
			String topic = FEAppModel.INSTANCE.getChannelPresenter().micSpeakerInfo.summary;
			long time = FEAppModel.INSTANCE.getChannelPresenter().micSpeakerInfo.startTime;
			Navigator.openMaster(fragment.getHostActivity(), topic, time);
		} else {
			Navigator.openLogin(fragment.getHostActivity(), "login_from_master");
		}
	}

}
