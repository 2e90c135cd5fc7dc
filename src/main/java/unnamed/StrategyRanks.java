package unnamed;

import org.json.JSONObject;

/**
 * 一位老师各类比赛 / 操盘的排名：模拟比赛(1)、机器人(2)、实盘(6)、投资策略(7)。
 */
public class StrategyRanks {
    public RankResult competitionRank;
    public RankResult robotRank;
    public RankResult realDiskRank;
    public RankResult strategyRank;

    public StrategyRanks() {
    }

    public StrategyRanks(JSONObject json) {
        if (json != null) {
            competitionRank = rank(json.optJSONObject("competitionRank"));
            robotRank = rank(json.optJSONObject("robotRank"));
            realDiskRank = rank(json.optJSONObject("realDiskRank"));
            strategyRank = rank(json.optJSONObject("strategyRank"));
        }
    }

    private static RankResult rank(JSONObject json) {
        return json == null ? null : new RankResult(json);
    }
}
