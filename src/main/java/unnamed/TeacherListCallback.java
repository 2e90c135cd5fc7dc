package unnamed;

import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.util.DelayTask;
import com.yy.a.util.FEHttpUtils;
import com.yy.a.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONObject;

/** getAssembleFlexTeacherList for the speaker: data.teacherList[{uid,nick,title,portrait}] */
public class TeacherListCallback implements HttpClient2.HttpCallback {
	final ChannelModel model;
	final DelayTask timeout;
	final long uid;

	public TeacherListCallback(ChannelModel model, DelayTask timeout, long uid) {
		this.model = model;
		this.timeout = timeout;
		this.uid = uid;
	}

	@Override
	public void onResult(String url, int code, String content) {
		JSONObject data = FEHttpUtils.INSTANCE.parseData(content);
		JSONArray list = data == null ? null : data.optJSONArray("teacherList");
		if (list == null) {
			return;
		}
		for (int i = 0; i < list.length(); i++) {
			JSONObject teacher = list.optJSONObject(i);
			if (teacher == null || teacher.optLong("uid") != uid) {
				continue;
			}
			timeout.cancel();
			ChannelModel.SpeakerState state = model.getSpeakerState();
			if (state.uid != uid) {
				return;
			}
			state.nickname = teacher.optString("nick", state.nickname);
			state.sign = teacher.optString("title");
			state.extraInfo = teacher.optString("portrait");
			Parser.SyncState speaker = new Parser.SyncState();
			speaker.timeMillis = uid;
			speaker.value = state.imid;
			speaker.name = state.extraInfo;
			speaker.text = state.nickname;
			speaker.enabled = true;
			NotificationCenter.INSTANCE.getObserver(ChannelEvents.MicSpeakerCallback.class).onMicSpeakerChange(speaker);
			return;
		}
	}
}
