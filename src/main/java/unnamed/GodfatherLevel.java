package unnamed;

import org.json.JSONObject;

/** A channel broadcast: a godfather reached a level with a teacher */
public class GodfatherLevel {
	public long uid;
	public String name;
	public int level;
	public long teacherUid;

	public GodfatherLevel(JSONObject json) {
		uid = json.optLong("uid");
		name = json.optString("name");
		level = json.optInt("level");
		teacherUid = json.optLong("teacherUid");
	}
}
