package unnamed;

import org.json.JSONObject;

/**
 * The signed-in player's places in the four rank lists of the stock match (null where not ranked).
 */
public class MyRankInfo {
    public RankResultExt moniWeeklyRank;
    public RankResultExt moniMonthlyRank;
    public RankResultIndex shipanWeeklyRank;
    public RankResultIndex shipanMonthlyRank;

    public MyRankInfo() {
    }

    public MyRankInfo(JSONObject data) {
        moniWeeklyRank = RankResultExt.from(data.optJSONObject("moniWeeklyRank"));
        moniMonthlyRank = RankResultExt.from(data.optJSONObject("moniMonthlyRank"));
        shipanWeeklyRank = RankResultIndex.from(data.optJSONObject("shipanWeeklyRank"));
        shipanMonthlyRank = RankResultIndex.from(data.optJSONObject("shipanMonthlyRank"));
    }
}
