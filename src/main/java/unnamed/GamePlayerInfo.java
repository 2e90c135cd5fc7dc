package unnamed;

import org.json.JSONObject;

/**
 * A stock match player: name and level.
 */
public class GamePlayerInfo {
    public long uid;
    public String nickName = "";
    public int level;

    public GamePlayerInfo() {
    }

    public GamePlayerInfo(JSONObject json) {
        uid = json.optLong("uid");
        nickName = json.optString("nickName", "");
        level = json.optInt("level");
    }

    public int getLevel() {
        return level;
    }
}
