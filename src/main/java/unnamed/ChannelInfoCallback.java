/*
 * Receives a channel info list and finds each entry whose id matches the stored channel id. It
 * marks that entry with the stored subscribed flag and adds it to the account's recent channels.
 * When the activity was entered from search-by-id or from the recent list, the entry is also saved
 * in two more places under the current uid: the recent channel store, and LiveHistoryModel after
 * historyEntry converts it.
 */
package unnamed;

import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.model.util.Parser;
import com.yy.a.sdk_module.model.lives.LiveHistoryModel;

import java.util.List;

public class ChannelInfoCallback implements HandanModel.ChannelInfoListener {
	final ChannelActivity activity;
	final long channelId;
	final boolean subscribed;

	public ChannelInfoCallback(ChannelActivity activity, long channelId, boolean subscribed) {
		this.activity = activity;
		this.channelId = channelId;
		this.subscribed = subscribed;
	}

	@Override
	public void onChannelInfo(List<Parser.ChannelInfo> channelList) {
		// There is no break after a match, so duplicate entries with the same id are each
		// recorded.
		for (Parser.ChannelInfo channelInfo : channelList) {
			if (channelInfo.channelId == channelId) {
				// The list's own entry is changed, so whoever holds the list sees the new flag.
				channelInfo.isMeta = subscribed;
				FEAppModel.INSTANCE.getAccountModel().addRecentChannel(channelInfo);
				if ("enter_channel_from_search_id".equals(ChannelActivity.fromOf(activity)) || "enter_channel_from_recent".equals(ChannelActivity.fromOf(activity))) {
					FEAppModel.INSTANCE.getRecentChannelStore().addRecent(channelInfo, FEAppModel.INSTANCE.getAccountModel().getUid());
					BaseModel.getModel(LiveHistoryModel.class).add(historyEntry(channelInfo), FEAppModel.INSTANCE.getAccountModel().getUid());
				}
			}
		}
	}

	/** the channel as the home page's search history (LiveHistoryModel) keeps it */
	private static com.yy.a.util.Parser.ChannelInfo historyEntry(Parser.ChannelInfo channelInfo) {
		com.yy.a.util.Parser.ChannelInfo entry = new com.yy.a.util.Parser.ChannelInfo();
		// channelId and subChannelId become sid and ssid of the other ChannelInfo type.
		entry.sid = channelInfo.channelId;
		entry.ssid = channelInfo.subChannelId;
		entry.online = channelInfo.online;
		entry.channelName = channelInfo.name;
		entry.imageUrl = channelInfo.imageUrl;
		entry.isMeta = channelInfo.isMeta;
		// accessTime is the wall-clock millis at the moment of conversion.
		entry.accessTime = System.currentTimeMillis();
		return entry;
	}
}
