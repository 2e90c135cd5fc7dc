package unnamed;

import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.model.util.Parser;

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
		for (Parser.ChannelInfo channelInfo : channelList) {
			if (channelInfo.channelId == channelId) {
				channelInfo.isMeta = subscribed;
				FEAppModel.INSTANCE.getAccountModel().addRecentChannel(channelInfo);
				if ("enter_channel_from_search_id".equals(ChannelActivity.fromOf(activity)) || "enter_channel_from_recent".equals(ChannelActivity.fromOf(activity))) {
					FEAppModel.INSTANCE.getRecentChannelStore().addRecent(channelInfo, FEAppModel.INSTANCE.getAccountModel().getUid());
				}
			}
		}
	}
}
