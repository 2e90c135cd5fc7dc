package unnamed;

import org.json.JSONObject;

/**
 * The virtual game of a season for the signed-in player: the account, its trading counts, and the player's places
 * in this week's and this month's rank lists (null when not ranked).
 */
public class VirtualTradeData {
    public int season;
    public TradeAccount strategyInfo;
    public VirtualStrategyData strategyData;
    public RankResultExt weeklyRank;
    public RankResultIndex monthlyRank;

    public VirtualTradeData() {
    }

    public VirtualTradeData(int season, JSONObject data) {
        this.season = season;
        strategyInfo = data.optJSONObject("account") == null ? null : new TradeAccount(data.optJSONObject("account"));
        strategyData = new VirtualStrategyData(data.optJSONObject("stat"));
        weeklyRank = RankResultExt.from(data.optJSONObject("weeklyRank"));
        monthlyRank = RankResultIndex.from(data.optJSONObject("monthlyRank"));
    }
}
