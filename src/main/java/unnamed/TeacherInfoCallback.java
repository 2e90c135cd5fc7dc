package unnamed;

import com.yy.a.sdk_module.model.event.GodfatherModel;
import com.yy.a.util.FEHttpUtils;

import org.json.JSONObject;

/** godfather/getTeacherInfo: a teacher's prestige (data.info) */
public class TeacherInfoCallback implements HttpClient2.HttpCallback {
	final GodfatherModel model;

	public TeacherInfoCallback(GodfatherModel model) {
		this.model = model;
	}

	@Override
	public void onResult(String url, int code, String content) {
		JSONObject data = FEHttpUtils.INSTANCE.parseData(content);
		JSONObject info = data == null ? null : data.optJSONObject("info");
		model.handleGodfatherInfo(info == null ? null : info.toString());
	}
}
