package unnamed;

import org.json.JSONObject;

/** A treasure box dropped in a channel, and what competing for it gave */
public class CobraBox {
	public int boxId;
	public String boxToken;
	public int result;
	public String award;

	public CobraBox(JSONObject json) {
		boxId = json.optInt("boxId");
		boxToken = json.optString("boxToken");
		result = json.optInt("result");
		award = json.optString("award");
	}
}
