package unnamed;

import org.json.JSONObject;

/**
 * The signed-in user as a player of the stock game: the strategy (virtual trade account) the game made for them.
 */
public class GameUser {
    public long uid;
    public String strategyId = "";
    public String shipanStrategyId = "";
    public String nickName = "";
    public int season;
    public int level;

    public GameUser() {
    }

    public GameUser(JSONObject json) {
        uid = json.optLong("uid");
        strategyId = json.optString("strategyId", "");
        shipanStrategyId = json.optString("shipanStrategyId", "");
        nickName = json.optString("nickName", "");
        season = json.optInt("season");
        level = json.optInt("level");
    }
}
