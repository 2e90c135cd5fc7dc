package unnamed;

import org.json.JSONObject;

/** A treasure box dropped in a channel (pushed as the finance service's jiaofuCobraBox message) */
public class CobraBox {
	public int boxId;
	public String boxToken;
	public int boxType;

	public CobraBox(JSONObject json) {
		boxId = json.optInt("boxId");
		boxToken = json.optString("boxToken");
		boxType = json.optInt("boxType");
	}
}
