/*
 * Reads a local-loading flag from a JSON response and stores it through the static
 * ScheduleCacheService.setLoadFromLocal.
 */
package unnamed;

import com.yy.a.fe.service.ScheduleCacheService;

import org.json.JSONObject;

//解析返回的是否从本地加载的标记
public class LoadFromLocalCallback implements HttpClient2.HttpCallback {

	final ScheduleCacheService scheduleCacheService;
	
	public LoadFromLocalCallback(ScheduleCacheService scheduleCacheService) {
		this.scheduleCacheService = scheduleCacheService;
	}
	@Override
	public void onResult(String tag, int code, String result) {
		// Non-200 responses are logged and leave the stored flag unchanged.
		if (code != 200) {
			Logger2.e(this, "request to get tops channels error !");
			return;
		}
		
		try {
			JSONObject jsonResult = new JSONObject(result);
			String data = jsonResult.optString("data");
			// data must hold a JSON object. When it is missing, optString gives an empty string,
			// the parse throws, and the catch logs it. A missing local key reads as false.
			JSONObject dataObject = new JSONObject(data);
			boolean isLoadFromLocal = dataObject.optBoolean("local");
			ScheduleCacheService.setLoadFromLocal(isLoadFromLocal);
		} catch (Exception e) {
			Logger2.e(this, "setLoadFromLocal error! s%", e.getMessage());
		}

	}
}
