package unnamed;

import com.yy.a.sdk_module.model.channel.ChannelTreeModel;
import com.yy.sdk.TypeInfo;

import java.util.List;

/** Keeps the sub-channel list of the channel's full info for the sub-channel tree */
public class ChannelFullInfoTask implements Runnable {
	private final long topSid;
	private final long subSid;
	private final List<TypeInfo.SubChannelInfo> subChannels;

	public ChannelFullInfoTask(long topSid, long subSid, List<TypeInfo.SubChannelInfo> subChannels) {
		this.topSid = topSid;
		this.subSid = subSid;
		this.subChannels = subChannels;
	}

	@Override
	public void run() {
		BaseModel.getModel(ChannelTreeModel.class).update(topSid, subSid, subChannels);
	}
}
