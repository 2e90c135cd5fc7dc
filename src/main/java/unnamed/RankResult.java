package unnamed;

import org.json.JSONObject;

/**
 * 比赛 / 操盘的排名与收益（金额单位：分；收益率单位：万分之一）。
 */
public class RankResult {
    public long uid;
    public int type;
    public int rank;
    public int lastRank;
    public long time;
    public double totalEarnings;
    public double earningsRate;
    public double monthEarnings;
    public double monthRate;
    public double monthContrastRate;
    public double weekEarnings;
    public double weekRate;
    public double weekContrastRate;

    public RankResult() {
    }

    public RankResult(JSONObject json) {
        update(json);
    }

    public void update(JSONObject json) {
        if (json == null) {
            return;
        }
        uid = json.optLong("uid", uid);
        type = json.optInt("type", type);
        rank = json.optInt("rank", rank);
        lastRank = json.optInt("lastRank", lastRank);
        time = json.optLong("time", time);
        totalEarnings = json.optDouble("totalEarnings", totalEarnings);
        earningsRate = json.optDouble("earningsRate", earningsRate);
        monthEarnings = json.optDouble("monthEarnings", monthEarnings);
        monthRate = json.optDouble("monthRate", monthRate);
        monthContrastRate = json.optDouble("monthContrastRate", monthContrastRate);
        weekEarnings = json.optDouble("weekEarnings", weekEarnings);
        weekRate = json.optDouble("weekRate", weekRate);
        weekContrastRate = json.optDouble("weekContrastRate", weekContrastRate);
    }
}
