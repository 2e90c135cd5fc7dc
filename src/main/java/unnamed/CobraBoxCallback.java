package unnamed;

import com.yy.a.sdk_module.model.event.GodfatherModel;
import com.yy.a.util.FEHttpUtils;

import org.json.JSONObject;

/** cobra/competeBox: what competing for a treasure box gave (data.box) */
public class CobraBoxCallback implements HttpClient2.HttpCallback {
	final GodfatherModel model;

	public CobraBoxCallback(GodfatherModel model) {
		this.model = model;
	}

	@Override
	public void onResult(String url, int code, String content) {
		JSONObject data = FEHttpUtils.INSTANCE.parseData(content);
		JSONObject box = data == null ? null : data.optJSONObject("box");
		model.handleCobraBox(box == null ? null : box.toString());
	}
}
