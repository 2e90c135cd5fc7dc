package unnamed;

import org.json.JSONObject;

/**
 * 一日的操盘收益：收益额（分）、收益率与仓位（万分之一）。
 */
public class StrategyEarning {
    public long time;
    public double yieldValue;
    public double yieldRate;
    public double positionRate;

    public StrategyEarning() {
    }

    public StrategyEarning(JSONObject json) {
        time = json.optLong("time");
        yieldValue = json.optDouble("yieldValue", 0);
        yieldRate = json.optDouble("yieldRate", 0);
        positionRate = json.optDouble("positionRate", 0);
    }
}
