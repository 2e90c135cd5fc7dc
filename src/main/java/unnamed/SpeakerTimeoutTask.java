package unnamed;

import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.util.DelayTask;
import com.yy.a.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;

/** The teacher list did not answer in time: the speaker is shown with what the channel knows of him */
public class SpeakerTimeoutTask implements DelayTask.WorkCallback {
	final ChannelModel model;
	final long uid;

	public SpeakerTimeoutTask(ChannelModel model, long uid) {
		this.model = model;
		this.uid = uid;
	}

	@Override
	public void work() {
		ChannelModel.SpeakerState state = model.getSpeakerState();
		if (state.uid != uid) {
			return;
		}
		Parser.SyncState speaker = new Parser.SyncState();
		speaker.timeMillis = uid;
		speaker.value = state.imid;
		speaker.name = state.extraInfo;
		speaker.text = state.nickname == null ? "" : state.nickname;
		speaker.enabled = true;
		NotificationCenter.INSTANCE.getObserver(ChannelEvents.MicSpeakerCallback.class).onMicSpeakerChange(speaker);
	}
}
