package unnamed;

import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** teacherstudent/isWhiteUser: a white-listed user may still go to the sub-channel the server refused */
public class WhiteUserCallback implements HttpClient2.HttpCallback {
	final ChannelModel model;
	final int errCode;
	final long subSid;

	public WhiteUserCallback(ChannelModel model, int errCode, long subSid) {
		this.model = model;
		this.errCode = errCode;
		this.subSid = subSid;
	}

	@Override
	public void onResult(String url, int code, String content) {
		JSONObject data = FEHttpUtils.INSTANCE.parseData(content);
		if (data != null && data.optBoolean("isWhite")) {
			model.joinSubChannelIfNeeded(false, subSid);
		} else {
			NotificationCenter.INSTANCE.getObserver(ChannelEvents.SubChannelCallback.class)
					.onSubChannelChange(errCode, subSid, R.string.err_session_NoAuth);
		}
	}
}
