/*
 * Handles a tap on a recent-channel row. It stores the channel as the live tab manager's current
 * info, joins it through Navigator, and then hides the soft keyboard through the notification
 * observer.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.androidlib.util.notification.NotificationCenter;

class RecentChannelClickListener implements View.OnClickListener {
	final RecentSearchAdapter owner;

	final RecentChannelInfo item;

	RecentChannelClickListener(RecentSearchAdapter owner, RecentChannelInfo item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		ChannelJoinRequest channelInfo = new ChannelJoinRequest();
		// The parent id depends only on the hidden flag.
		if (item.hidden) {
			channelInfo.parentId = "mgold";
		} else {
			channelInfo.parentId = "mstock";
		}
		channelInfo.sid = item.sid;
		// The same sid fills both ids here, and it is passed for both ids in the join call below.
		channelInfo.ssid = item.sid;
		FEAppModel.INSTANCE.getLiveTabManager().setCurrentInfo(channelInfo);
		Navigator.joinChannel(owner.context, item.getSid(), item.getSid(), null, "enter_channel_from_recent");
		NotificationCenter.INSTANCE.getObserver(ChannelListeners2.SoftInputListener.class).hideSoftInputIme();
	}
}
