package unnamed;

import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.androidlib.util.notification.NotificationCenter;

/** Tells the screens that changing to a sub-channel has begun */
public class ModelRunnable implements Runnable {
	final ChannelModel model;

	public ModelRunnable(ChannelModel model) {
		this.model = model;
	}

	@Override
	public void run() {
		model.setLastSwitchTime(System.currentTimeMillis());
		NotificationCenter.INSTANCE.getObserver(ChannelListeners.BeginJoinChannelListener.class).OnBeginJoinChannel();
	}
}
