package unnamed;

import org.json.JSONObject;

/**
 * 策略的一只持仓股：数量、浮动盈亏（分）与盈亏比例。
 */
public class CurrentPosition {
    public String stockId = "";
    public String stockName = "";
    public long count;
    public double earnings;
    public double earningsRatio;

    public CurrentPosition() {
    }

    public CurrentPosition(JSONObject json) {
        stockId = json.optString("stockCode");
        stockName = json.optString("stockName");
        count = json.optLong("count");
        earnings = json.optDouble("earnings", 0);
        earningsRatio = json.optDouble("earningsRatio", 0);
    }
}
