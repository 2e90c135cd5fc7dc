/*
 * Parses a comma-separated list of top channel ids from a JSON response and adds each one to the
 * shared map returned by ScheduleCacheService.getTopChannelIds.
 */
package unnamed;

import com.yy.a.fe.service.ScheduleCacheService;

import org.json.JSONObject;

//解析返回的置顶频道id并存入缓存
public class TopChannelIdsCallback implements HttpClient2.HttpCallback {

	final ScheduleCacheService scheduleCacheService;
	
	public TopChannelIdsCallback(ScheduleCacheService scheduleCacheService) {
		this.scheduleCacheService = scheduleCacheService;
	}
	@Override
	public void onResult(String tag, int code, String result) {
		if (code != 200) {
			Logger2.e(this, "request to get tops channels error !");
			return;
		}
		
		try {
			JSONObject jsonResult = new JSONObject(result);
			String data = jsonResult.optString("data");
			JSONObject dataObject = new JSONObject(data);
			// A missing data or ids field ends quietly: an empty data string fails to parse and is
			// caught, and an empty ids string skips the loop.
			String id = dataObject.optString("ids");
			if(id != null && !"".equals(id)) {
				String[] idTab = id.split(",");
				for (String string : idTab) {
					// Empty pieces are skipped, so 12,,34 adds 12 and 34. Each id is both key and
					// value, and a repeated id overwrites its own entry. Nothing is removed here.
					if(string != null && !"".equals(string)) {
						ScheduleCacheService.getTopChannelIds().put(string, string);
					}
				}
			}
		} catch (Exception e) {
			Logger2.e(this, "setKeys error! s%", e.getMessage());
		}

	}

}
