/*
 * Grid item listener in which only position 0 reacts. A logged-in user gets the master screen with
 * the current mic speaker's summary and start time; anyone else gets the login screen tagged
 * login_from_master.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.activity.channel.ChannelDiscipleFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.model.util.Parser;

public class DiscipleItemClickListener implements AdapterView.OnItemClickListener {
	final ChannelDiscipleFragment fragment;

	public DiscipleItemClickListener(ChannelDiscipleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			// These defaults are used when the presenter has no mic speaker info, so an empty
			// topic and a time of 0 are passed on.
			String topic = "";
			long time = 0L;
			Parser.EventRecord masterInfo = FEAppModel.INSTANCE.getChannelPresenter().micSpeakerInfo;
			if (masterInfo != null) {
				topic = masterInfo.summary;
				time = masterInfo.startTime;
			}
			if (FEAppModel.INSTANCE.getAccountModel().isLoggedIn()) {
				Navigator.openMaster(fragment.getHostActivity(), topic, time);
			} else {
				Navigator.openLogin(fragment.getHostActivity(), "login_from_master");
			}
		}
	}
}
