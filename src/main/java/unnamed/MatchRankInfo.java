package unnamed;

import org.json.JSONObject;

/**
 * One row of a stock match rank list: the player (or team), its place and yield. Rank type: 1 virtual weekly,
 * 2 virtual monthly, 3 real-account weekly, 4 real-account monthly. Amounts in fen and rates in 1/10000 as sent.
 */
public class MatchRankInfo {
    public long id;
    public int type;
    public int rank;
    public int lastRank;
    public String nickName = "";
    public String headUrl = "";
    public String introduction = "";
    public double totalEarnings;
    public double earningsRate;
    public double indexRate;
    public double overDapan;
    public long fansNum;
    public int activeStatus;

    public MatchRankInfo() {
    }

    public MatchRankInfo(int type, JSONObject json) {
        this.type = type;
        id = json.optLong("uid", json.optLong("id"));
        rank = json.optInt("rank");
        lastRank = json.optInt("lastRank");
        nickName = json.optString("nickName", "");
        headUrl = json.optString("headUrl", "");
        introduction = json.optString("introduction", "");
        totalEarnings = json.optDouble("totalEarnings", 0);
        earningsRate = json.optDouble("earningsRate", 0);
        indexRate = json.optDouble("indexRate", 0);
        overDapan = json.optDouble("overDapan", earningsRate - indexRate);
        fansNum = json.optLong("fansNum");
        activeStatus = json.optInt("activeStatus");
    }

    public long id() {
        return id;
    }

    public int type() {
        return type;
    }

    public Integer rank() {
        return rank;
    }

    /** places gained since the last list (0 when new or unchanged) */
    public int rankChange() {
        return lastRank == 0 ? 0 : lastRank - rank;
    }

    public String nickName() {
        return nickName;
    }

    public String nickname() {
        return nickName;
    }

    public String headUrl() {
        return headUrl;
    }

    public String introduction() {
        return introduction;
    }

    /** yield, percent with two decimals and the sign */
    public String earningsRate() {
        return DurationFormatter.formatDecimal(2, earningsRate / 100.0) + "%";
    }

    public String earningMark() {
        return earningsRate > 0 ? "+" : "";
    }

    /** earnings, yuan */
    public double earnings() {
        return totalEarnings / 100.0;
    }

    public String profit() {
        return DurationFormatter.formatDecimal(2, earnings());
    }

    /** yield over the market index, as a ratio */
    public double earningsRateOverDapan() {
        return overDapan / 10000.0;
    }

    public long fansCount() {
        return fansNum;
    }

    public int activeStatus() {
        return activeStatus;
    }
}
