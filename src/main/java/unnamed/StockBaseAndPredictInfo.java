package unnamed;

import org.json.JSONObject;

/**
 * The rise/fall guesses of a stock for one trading day: likes (赞) bet on rise, plain and fall and the users behind
 * them, the award pool, and the signed-in user's own bet (betState 1: placed; betDirection 6 rise, 7 fall, 8 plain).
 * status 1: the user's bet is counted.
 */
public class StockBaseAndPredictInfo {
    public String stockCode = "";
    public String date = "";
    public long award;
    public long totalCount;
    public long userCount;
    public long riseLikes;
    public long plainLikes;
    public long fallLikes;
    public long riseUserCount;
    public long plainUserCount;
    public long fallUserCount;
    public int betState;
    public int betDirection;
    public int betAmount;
    public int status;

    public StockBaseAndPredictInfo() {
    }

    public StockBaseAndPredictInfo(JSONObject json) {
        stockCode = json.optString("stockCode");
        date = json.optString("date");
        award = json.optLong("award");
        riseLikes = json.optLong("riseLikes");
        plainLikes = json.optLong("plainLikes");
        fallLikes = json.optLong("fallLikes");
        totalCount = json.optLong("totalCount", riseLikes + plainLikes + fallLikes);
        riseUserCount = json.optLong("riseUserCount");
        plainUserCount = json.optLong("plainUserCount");
        fallUserCount = json.optLong("fallUserCount");
        userCount = json.optLong("userCount", riseUserCount + plainUserCount + fallUserCount);
        betState = json.optInt("betState");
        betDirection = json.optInt("betDirection");
        betAmount = json.optInt("betAmount");
        status = json.optInt("status");
    }
}
