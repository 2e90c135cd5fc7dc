package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** A dealt or changed commission: type 6 buy, 7 sell, 8 cancelled, 9-11 refused, 12-15 other changes */
public class TradeDetail implements Serializable {
    public int type;
    public String stockCode = "";
    public String stockName = "";
    public double price;
    public long volume;
    public double amount;
    public double fee;
    public String status = "";
    public String remark = "";

    public static TradeDetail parse(JSONObject json) {
        TradeDetail detail = new TradeDetail();
        if (json != null) {
            detail.type = json.optInt("type");
            detail.stockCode = json.optString("stockCode");
            detail.stockName = json.optString("stockName");
            detail.price = json.optDouble("price", 0);
            detail.volume = json.optLong("volume");
            detail.amount = json.optDouble("amount", detail.price * detail.volume);
            detail.fee = json.optDouble("fee", 0);
            detail.status = json.optString("status");
            detail.remark = json.optString("remark");
        }
        return detail;
    }
}
