package unnamed;

import org.json.JSONObject;

/**
 * A stock as the guess screen shows it: name, code, current price (indexNum), change and change percent;
 * updateTime tells where the day's guess stands (GuessResultState: 1 trading, 2 closed).
 */
public class StockInfo {
    public String stockCode = "";
    public String stockName = "";
    public double indexNum;
    public double changeValue;
    public double changePercent;
    public int updateTime;

    public StockInfo() {
    }

    public StockInfo(JSONObject json) {
        stockCode = json.optString("stockCode");
        stockName = json.optString("stockName");
        indexNum = json.optDouble("indexNum", 0);
        changeValue = json.optDouble("changeValue", 0);
        changePercent = json.optDouble("changePercent", 0);
        updateTime = json.optInt("updateTime");
    }
}
