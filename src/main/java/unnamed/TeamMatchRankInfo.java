package unnamed;

import org.json.JSONObject;

/**
 * A team's place in the stock match: team earnings and its best member's (fen), total yield (1/10000), members who
 * made money.
 */
public class TeamMatchRankInfo extends MatchRankInfo {
    public int previousRank;
    public double totalRate;
    public double teamIncome;
    public double optimumProfit;
    public double bestIndividualIncome;
    public int winCount;
    public TeamDetail.Team team = new TeamDetail.Team();

    public TeamMatchRankInfo() {
    }

    public TeamMatchRankInfo(int type, JSONObject json) {
        super(type, json);
        id = json.optLong("teamId", id);
        previousRank = lastRank;
        totalRate = earningsRate;
        teamIncome = totalEarnings;
        optimumProfit = json.optDouble("optimumProfit", 0);
        bestIndividualIncome = optimumProfit;
        winCount = json.optInt("winCount");
        team.memberLimit = json.optInt("memberLimit");
    }
}
