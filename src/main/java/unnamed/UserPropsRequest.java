package unnamed;

import com.duowan.mobile.uauth.UAuth;
import com.yy.sdk.SelfInfoModel;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON body of "my gift bag and accounts" (cmd 1001). */
public class UserPropsRequest {

	public static JSONObject create(long seq) {
		JSONObject json = new JSONObject();
		try {
			json.put("cmd", 1001);
			json.put("uid", SelfInfoModel.uid());
			json.put("sid", com.yy.sdk.ChannelModel.sid());
			json.put("ssid", com.yy.sdk.ChannelModel.subSid());
			json.put("ticket", UAuth.getWebToken());
			json.put("seq", seq);
			json.put("appid", 1);
		} catch (JSONException e) {
			Logger2.error("UserPropsRequest", "create error %s", e.getMessage());
			return null;
		}
		return json;
	}
}
