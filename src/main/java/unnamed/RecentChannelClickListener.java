package unnamed;

import android.view.View;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.androidlib.util.notification.NotificationCenter;

class RecentChannelClickListener implements View.OnClickListener {
	final RecentSearchAdapter owner;

	final RecentSearchItem item;

	RecentChannelClickListener(RecentSearchAdapter owner, RecentSearchItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Live channelInfo = new Live();
		if (item.hidden) {
			channelInfo.parentId = "mgold";
		} else {
			channelInfo.parentId = "mstock";
		}
		channelInfo.sid = item.sid;
		channelInfo.ssid = item.sid;
		FEAppModel.INSTANCE.getZiModel().setCurrentLive(channelInfo);
		Navigator.joinChannel(owner.context, item.getSid(), item.getSid(), null, "enter_channel_from_recent");
		NotificationCenter.INSTANCE.getObserver(SearchCallbacks.SoftInputListener.class).hideSoftInputIme();
	}
}
