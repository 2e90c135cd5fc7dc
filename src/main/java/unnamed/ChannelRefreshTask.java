/*
 * Runnable that asks the ChannelPresenter model to ensure the sub channel for the stored channel
 * id, passing the force flag. Both values are fixed when the task is built.
 */
package unnamed;

import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.model.app.FEAppModel;

public class ChannelRefreshTask implements Runnable {
	final ChannelActivity activity;
	final boolean forceRefresh;
	final long channelId;

	public ChannelRefreshTask(ChannelActivity activity, boolean forceRefresh, long channelId) {
		this.activity = activity;
		this.forceRefresh = forceRefresh;
		this.channelId = channelId;
	}

	@Override
	public void run() {
		FEAppModel.INSTANCE.getModel(ChannelPresenter.class).ensureSubChannel(
				forceRefresh, channelId);
	}

}
