package unnamed;

import org.json.JSONObject;

/**
 * A stock held in the virtual trade account: prices and amounts in yuan (the server sends fen).
 */
public class StockPosition {
    public String code = "";
    public String name = "";
    public long amount;
    public long availableAmount;
    public double price;
    public double costPrice;
    public double marketValue;
    public double profit;
    public double profitRate;

    public StockPosition() {
    }

    public StockPosition(JSONObject json) {
        code = json.optString("stockCode");
        name = json.optString("stockName");
        amount = json.optLong("count");
        availableAmount = json.optLong("availableCount");
        price = json.optDouble("currentPrice", 0) / 100.0;
        costPrice = json.optDouble("costPrice", 0) / 100.0;
        marketValue = json.optDouble("marketValue", 0) / 100.0;
        profit = json.optDouble("earnings", 0) / 100.0;
        profitRate = json.optDouble("earningsRatio", 0) * 100.0;
    }
}
