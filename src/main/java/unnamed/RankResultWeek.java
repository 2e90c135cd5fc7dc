package unnamed;

import org.json.JSONObject;

/**
 * One past result of a player (a week or a month of the stock match): the period's yield and the index's, percents.
 */
public class RankResultWeek extends RankResult {
    public String nickName = "";
    public double indexRate;

    public RankResultWeek() {
    }

    public RankResultWeek(JSONObject json) {
        super(json);
        if (json != null) {
            nickName = json.optString("nickName", "");
            indexRate = json.optDouble("indexRate", 0);
        }
    }

    public float getWeekRate() {
        return (float) (Math.round(earningsRate) / 100.0);
    }

    public float getWeekIndexRate() {
        return (float) (Math.round(indexRate) / 100.0);
    }

    public float getMonthRate() {
        return getWeekRate();
    }

    public float getMonthIndexRate() {
        return getWeekIndexRate();
    }
}
