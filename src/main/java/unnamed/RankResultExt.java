package unnamed;

import org.json.JSONObject;

/**
 * A player's place in a rank list of the stock match (a week or a month of the virtual or real-account game) with
 * what the rank screens show: amounts in fen and rates in 1/10000 as the server sends them, the getters in yuan and
 * percents.
 */
public class RankResultExt extends RankResult {
    public String nickName = "";
    public String headUrl = "";
    public String introduction = "";
    public double totalAsset;
    public int tradeCount;
    public long fansNum;
    public int playNum;
    public int activeStatus;
    public double indexRate;
    public double overDapan;
    /** the period's yield, percent */
    public double weekRatio;
    /** the period's earnings, yuan */
    public double weekIncome;

    public RankResultExt() {
    }

    public RankResultExt(JSONObject json) {
        super(json);
        if (json == null) {
            return;
        }
        nickName = json.optString("nickName", "");
        headUrl = json.optString("headUrl", "");
        introduction = json.optString("introduction", "");
        totalAsset = json.optDouble("totalAsset", 0) / 100.0;
        tradeCount = json.optInt("tradeCount");
        fansNum = json.optLong("fansNum");
        playNum = json.optInt("playNum");
        activeStatus = json.optInt("activeStatus");
        indexRate = json.optDouble("indexRate", 0);
        overDapan = json.optDouble("overDapan", earningsRate - indexRate);
        weekRatio = earningsRate / 100.0;
        weekIncome = totalEarnings / 100.0;
    }

    public static RankResultExt from(JSONObject json) {
        return json == null ? null : new RankResultExt(json);
    }

    /** yield, percent */
    public double getProfitRate() {
        return earningsRate / 100.0;
    }

    public float getRate() {
        return (float) (Math.round(earningsRate) / 100.0);
    }

    public float getIndexRate() {
        return (float) (Math.round(indexRate) / 100.0);
    }

    /** yield, percent with two decimals */
    public String earningsRate() {
        return DurationFormatter.formatDecimal(2, earningsRate / 100.0);
    }

    /** yield over the market index, as a ratio */
    public double earningsRateOverDapan() {
        return overDapan / 10000.0;
    }

    public String getNickName() {
        return nickName;
    }

    public long getRank() {
        return rank;
    }

    public long getFansNum() {
        return fansNum;
    }

    /** earnings, yuan */
    public String getProfit() {
        return DurationFormatter.formatDecimal(2, totalEarnings / 100.0);
    }

    public int getPlaynum() {
        return playNum;
    }
}
