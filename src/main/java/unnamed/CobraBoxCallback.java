package unnamed;

import com.yy.a.sdk_module.model.event.GodfatherModel;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** cobra/competeBox: what competing for a treasure box gave (data.box: giftType, number; no box: lost) */
public class CobraBoxCallback implements HttpClient2.HttpCallback {
	final GodfatherModel model;

	public CobraBoxCallback(GodfatherModel model) {
		this.model = model;
	}

	@Override
	public void onResult(String url, int code, String content) {
		JSONObject data = FEHttpUtils.INSTANCE.parseData(content);
		JSONObject box = data == null ? null : data.optJSONObject("box");
		NotificationCenter.INSTANCE.getObserver(TreasureBoxCallbacks.TreasureListener.class).onCompeteTreasureBox(
				box != null, box == null ? 0 : box.optInt("giftType"), box == null ? 0 : box.optInt("number"));
	}
}
