package unnamed;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * An entrust (commission) of the virtual trade account, or its deal: type 6 buy, 7 sell; status 6 dealt,
 * 7 cancelled, 8..10 not dealt yet. Prices in yuan (the server sends fen).
 */
public class TradeRecord {
    public static final int TYPE_BUY = 6;
    public static final int TYPE_SELL = 7;
    public static final int STATUS_DEALT = 6;
    public static final int STATUS_CANCELLED = 7;

    public long id;
    public String code = "";
    public String name = "";
    public int type;
    public int status;
    public double price;
    public long quantity;
    public double dealMoney;
    public long createTime;
    public long dealTime;

    public TradeRecord() {
    }

    public TradeRecord(JSONObject json) {
        id = json.optLong("commissionId");
        code = json.optString("stockCode");
        name = json.optString("stockName");
        type = json.optInt("type");
        status = json.optInt("status");
        price = json.optDouble("price", 0) / 100.0;
        quantity = json.optLong("amount");
        dealMoney = json.optDouble("dealMoney", 0) / 100.0;
        createTime = json.optLong("createTime");
        dealTime = json.optLong("dealTime");
    }

    public boolean isBuy() {
        return type == TYPE_BUY;
    }

    /** not dealt and not cancelled: it can still be cancelled */
    public boolean isPending() {
        return status != STATUS_DEALT && status != STATUS_CANCELLED;
    }

    public String formatTime() {
        long time = dealTime > 0 ? dealTime : createTime;
        return new SimpleDateFormat("HH:mm:ss").format(new Date(time));
    }
}
