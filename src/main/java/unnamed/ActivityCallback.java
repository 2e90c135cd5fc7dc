package unnamed;

import com.yy.a.sdk_module.model.event.GodfatherModel;
import com.yy.a.util.FEHttpUtils;

import org.json.JSONObject;

/** godfather/isActivity: when the godfather campaign is on, the time it was seen is kept */
public class ActivityCallback implements HttpClient2.HttpCallback {
	final GodfatherModel model;

	public ActivityCallback(GodfatherModel model) {
		this.model = model;
	}

	@Override
	public void onResult(String url, int code, String content) {
		JSONObject data = FEHttpUtils.INSTANCE.parseData(content);
		if (data != null && data.optBoolean("isActivity")) {
			model.markActivityTime();
		}
	}
}
