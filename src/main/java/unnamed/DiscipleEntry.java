package unnamed;

import org.json.JSONObject;

/** A disciple of a teacher: his place, nick, portrait and loyalty */
public class DiscipleEntry {
	public long uid;
	public int rank;
	public String nick = "";
	public String portrait;
	public long loyalty;

	public static DiscipleEntry parse(JSONObject json) {
		DiscipleEntry entry = new DiscipleEntry();
		entry.uid = json.optLong("uid");
		entry.nick = json.optString("nick");
		entry.portrait = json.has("portrait") ? json.optString("portrait") : null;
		entry.loyalty = json.optLong("loyalty");
		return entry;
	}
}
