package unnamed;

import org.json.JSONObject;

/**
 * A player's total place in the real-account game: total yield (percent) and rank.
 */
public class UserRankResult {
    public long uid;
    public int rank;
    public int lastRank;
    public double totalRatio;
    public double totalEarnings;

    public UserRankResult() {
    }

    public UserRankResult(JSONObject json) {
        if (json == null) {
            return;
        }
        uid = json.optLong("uid");
        rank = json.optInt("rank");
        lastRank = json.optInt("lastRank");
        totalRatio = json.optDouble("earningsRate", 0) / 100.0;
        totalEarnings = json.optDouble("totalEarnings", 0) / 100.0;
    }
}
