package unnamed;

import org.json.JSONObject;

/** The user's standing as a teacher's godfather: the name shown and his level */
public class GodfatherInfo {
	public long uid;
	public String name = "";
	public int level;

	public GodfatherInfo(JSONObject json) {
		uid = json.optLong("uid");
		name = json.optString("name");
		level = json.optInt("level");
	}
}
