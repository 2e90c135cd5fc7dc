package unnamed;

import com.yy.a.sdk_module.model.event.GodfatherModel;
import com.yy.a.util.FEHttpUtils;

import org.json.JSONObject;

/** godfather/getStudentInfo: the user's godfather standing (data.info) */
public class StudentInfoCallback implements HttpClient2.HttpCallback {
	final GodfatherModel model;

	public StudentInfoCallback(GodfatherModel model) {
		this.model = model;
	}

	@Override
	public void onResult(String url, int code, String content) {
		JSONObject data = FEHttpUtils.INSTANCE.parseData(content);
		JSONObject info = data == null ? null : data.optJSONObject("info");
		if (info != null) {
			GodfatherModel.setGodfatherInfo(model, new GodfatherInfo(info));
		}
		GodfatherModel.setLoaded(model, data != null);
	}
}
