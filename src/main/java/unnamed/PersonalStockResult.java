package unnamed;

import org.json.JSONObject;

/**
 * A user's places in the stock match shown on the personal page: virtual weekly and monthly, real-account weekly
 * and monthly (fifth and sixth: other games, none yet).
 */
public class PersonalStockResult {
    public RankResultExt firstResult;
    public RankResultExt secondResult;
    public RankResultExt thirdResult;
    public RankResultExt fourthResult;
    public RankResultExt fifthResult;
    public RankResultExt sixthResult;

    public PersonalStockResult() {
    }

    public PersonalStockResult(JSONObject data) {
        firstResult = RankResultExt.from(data.optJSONObject("moniWeeklyRank"));
        secondResult = RankResultExt.from(data.optJSONObject("moniMonthlyRank"));
        thirdResult = RankResultExt.from(data.optJSONObject("shipanWeeklyRank"));
        fourthResult = RankResultExt.from(data.optJSONObject("shipanMonthlyRank"));
    }
}
