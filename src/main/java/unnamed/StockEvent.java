package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The trading state of a stock as the stock polling service reads it from getStockTDInfo: status (9 suspended, 10
 * limit up), trade status (6 trading), its quotes (newest and yesterday's close price) and the ten depth rows
 * (depthData: price, volume of ask 5..1 then bid 1..5).
 */
public class StockEvent implements Parcelable {

    public static class Quote {
        public double newestPrice;
        public double lastPrice;
        public long time;

        public Quote() {
        }

        public Quote(double newestPrice, double lastPrice, long time) {
            this.newestPrice = newestPrice;
            this.lastPrice = lastPrice;
            this.time = time;
        }
    }

    public String code = "";
    public String name = "";
    public int status;
    public int tradeStatus;
    public List<Quote> quotes = new ArrayList<Quote>();
    public List<String> depthData = new ArrayList<String>();

    public StockEvent() {
    }

    public StockEvent(JSONObject json) {
        code = json.optString("stockCode");
        name = json.optString("stockName");
        status = json.optInt("status");
        tradeStatus = json.optInt("tradeStatus");
        double lastPrice = json.optDouble("lastPrice", 0);
        JSONArray points = json.optJSONArray("points");
        if (points != null) {
            for (int i = 0; i < points.length(); i++) {
                JSONObject point = points.optJSONObject(i);
                if (point != null && point.optDouble("price", 0) > 0) {
                    quotes.add(new Quote(point.optDouble("price", 0), lastPrice, point.optLong("time")));
                }
            }
        }
        if (quotes.isEmpty() && json.optDouble("newestPrice", 0) > 0) {
            quotes.add(new Quote(json.optDouble("newestPrice", 0), lastPrice, json.optLong("time")));
        }
        // purchaseSell lists bid 1..5 then ask 1..5; the depth rows run from ask 5 down to bid 5
        JSONArray book = json.optJSONArray("purchaseSell");
        if (book != null && book.length() == 20) {
            for (int row = 9; row >= 5; row--) {
                depthData.add(book.optString(row * 2));
                depthData.add(book.optString(row * 2 + 1));
            }
            for (int row = 0; row < 5; row++) {
                depthData.add(book.optString(row * 2));
                depthData.add(book.optString(row * 2 + 1));
            }
        }
    }

    protected StockEvent(Parcel in) {
        code = in.readString();
        name = in.readString();
        status = in.readInt();
        tradeStatus = in.readInt();
        int n = in.readInt();
        for (int i = 0; i < n; i++) {
            quotes.add(new Quote(in.readDouble(), in.readDouble(), in.readLong()));
        }
        in.readStringList(depthData);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeInt(tradeStatus);
        dest.writeInt(quotes.size());
        for (Quote quote : quotes) {
            dest.writeDouble(quote.newestPrice);
            dest.writeDouble(quote.lastPrice);
            dest.writeLong(quote.time);
        }
        dest.writeStringList(depthData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StockEvent> CREATOR = new Creator<StockEvent>() {
        @Override
        public StockEvent createFromParcel(Parcel in) {
            return new StockEvent(in);
        }

        @Override
        public StockEvent[] newArray(int size) {
            return new StockEvent[size];
        }
    };
}
