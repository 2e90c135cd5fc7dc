package unnamed;

import org.json.JSONObject;

/** A stock of an optional-stock list with its latest quote: price, yesterday's close, change and change percent. */
public class OptionalStockItem {
    public String code = "";
    public String name = "";
    public double price;
    public double lastPrice;
    public double change;
    public double percent;
    /** 9: suspended */
    public int status;

    public OptionalStockItem() {
    }

    public OptionalStockItem(JSONObject json) {
        code = json.optString("stockCode");
        name = json.optString("stockName");
        price = json.optDouble("newestPrice", 0);
        lastPrice = json.optDouble("lastPrice", 0);
        status = json.optInt("status");
        if (price > 0 && lastPrice > 0) {
            change = price - lastPrice;
            percent = change / lastPrice * 100;
        }
    }

    public boolean isSuspended() {
        return status == 9;
    }
}
