package unnamed;

import com.duowan.mobile.uauth.UAuth;
import com.yy.sdk.SelfInfoModel;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON body of "buy and use a gift" (cmd 1009): the gift is bought with Y-coins and given at once. */
public class BuyUseGiftRequest {

	public static JSONObject create(long seq, long recvUid, String sid, long productId, long count, String expand) {
		JSONObject json = new JSONObject();
		try {
			json.put("cmd", 1009);
			json.put("uid", SelfInfoModel.uid());
			json.put("sid", sid);
			json.put("ssid", com.yy.sdk.ChannelModel.subSid());
			json.put("ticket", UAuth.getWebToken());
			json.put("seq", seq);
			json.put("appid", 1);
			json.put("propsId", productId);
			json.put("count", count);
			json.put("currencyType", 4);
			json.put("senderuid", SelfInfoModel.uid());
			json.put("sendernickname", SelfInfoModel.nickName());
			json.put("recveruid", recvUid);
			json.put("expand", expand);
			json.put("usedChannel", 6);
		} catch (JSONException e) {
			Logger2.error("BuyUseGiftRequest", "create error %s", e.getMessage());
			return null;
		}
		return json;
	}
}
