package unnamed;

import org.json.JSONObject;

/** One minute of a stock's day: its price, the day's open (yesterday's close), the average price so far and the time (ms). */
public class StockPoint {
    public double price;
    public double openPrice;
    public double average;
    public long time;
    public long volume;

    public StockPoint() {
    }

    public StockPoint(JSONObject json) {
        price = json.optDouble("price", 0);
        openPrice = json.optDouble("openPrice", 0);
        average = json.optDouble("average", 0);
        time = json.optLong("time", 0);
        volume = json.optLong("volume", 0);
    }
}
