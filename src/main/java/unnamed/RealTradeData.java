package unnamed;

import org.json.JSONObject;

/**
 * The real-account game of a season for the signed-in player: the account, its trading counts, the week's place,
 * the month's place and the total result.
 */
public class RealTradeData {
    public int season;
    public TradeAccount strategyInfo;
    public VirtualStrategyData strategyExtra;
    public RankResultExt rankResult;
    public RankResultIndex resultIndex;
    public RealTradeDetail detail;

    public RealTradeData() {
    }

    public RealTradeData(int season, JSONObject data) {
        this.season = season;
        strategyInfo = data.optJSONObject("account") == null ? null : new TradeAccount(data.optJSONObject("account"));
        strategyExtra = new VirtualStrategyData(data.optJSONObject("stat"));
        rankResult = RankResultExt.from(data.optJSONObject("weeklyRank"));
        resultIndex = RankResultIndex.from(data.optJSONObject("monthlyRank"));
        detail = data.optJSONObject("total") == null ? null : new RealTradeDetail(data.optJSONObject("total"));
    }
}
