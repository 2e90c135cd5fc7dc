package unnamed;

import org.json.JSONObject;

/** A teacher's prestige from his godfathers */
public class TchPrestigeInfo {
	public long uid;
	public long prestige;
	public int level;

	public TchPrestigeInfo(JSONObject json) {
		uid = json.optLong("uid");
		prestige = json.optLong("prestige");
		level = json.optInt("level");
	}
}
