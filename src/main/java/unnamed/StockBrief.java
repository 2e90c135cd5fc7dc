package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A stock's trading day as getStockTDInfo gives it: its status (9: suspended), the minute points of the day and the
 * five best bids and asks (purchaseSell: price, volume of bid 1..5, then of ask 1..5).
 */
public class StockBrief {
    public String code = "";
    public String name = "";
    public int status;
    public int tradeStatus;
    public double newestPrice;
    public double lastPrice;
    public long time;
    public List<StockPoint> points = new ArrayList<StockPoint>();
    public List<String> purchaseSell = new ArrayList<String>();

    public StockBrief() {
    }

    public StockBrief(JSONObject json) {
        code = json.optString("stockCode");
        name = json.optString("stockName");
        status = json.optInt("status");
        tradeStatus = json.optInt("tradeStatus");
        newestPrice = json.optDouble("newestPrice", 0);
        lastPrice = json.optDouble("lastPrice", 0);
        time = json.optLong("time");
        JSONArray pointsJson = json.optJSONArray("points");
        if (pointsJson != null) {
            for (int i = 0; i < pointsJson.length(); i++) {
                JSONObject point = pointsJson.optJSONObject(i);
                if (point != null) {
                    points.add(new StockPoint(point));
                }
            }
        }
        JSONArray depth = json.optJSONArray("purchaseSell");
        if (depth != null) {
            for (int i = 0; i < depth.length(); i++) {
                purchaseSell.add(depth.optString(i));
            }
        }
    }

    /** the latest price, or yesterday's close when nothing has traded yet */
    public double currentPrice() {
        if (newestPrice > 0) {
            return newestPrice;
        }
        for (int i = points.size() - 1; i >= 0; i--) {
            if (points.get(i).price > 0) {
                return points.get(i).price;
            }
        }
        return lastPrice;
    }
}
