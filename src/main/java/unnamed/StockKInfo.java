package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The K lines of a stock for one k type (6 day, 7 week, 8 month), oldest first, with the MA5/10/20/30 lines (one
 * value per item) and the first day they cover (beginTime, yyyyMMdd).
 */
public class StockKInfo {

    public static class StockKItem {
        public long time;
        public float open;
        public float close;
        public float high;
        public float low;
        public float volume;

        public StockKItem() {
        }

        public StockKItem(JSONObject json) {
            time = json.optLong("time");
            open = (float) json.optDouble("open", 0);
            close = (float) json.optDouble("close", 0);
            high = (float) json.optDouble("high", 0);
            low = (float) json.optDouble("low", 0);
            volume = (float) json.optDouble("volume", 0);
        }
    }

    public static class StockLine {
        public long time;
        public float value;

        public StockLine() {
        }

        public StockLine(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }

    public String stockCode = "";
    public int kType;
    public String beginTime = "";
    public String endTime = "";
    public List<StockKItem> kItems = new ArrayList<StockKItem>();
    public List<StockLine> ma5Lines = new ArrayList<StockLine>();
    public List<StockLine> ma10Lines = new ArrayList<StockLine>();
    public List<StockLine> ma20Lines = new ArrayList<StockLine>();
    public List<StockLine> ma30Lines = new ArrayList<StockLine>();

    public StockKInfo() {
    }

    public StockKInfo(JSONObject json) {
        stockCode = json.optString("stockCode");
        kType = json.optInt("kType");
        beginTime = json.optString("beginTime");
        endTime = json.optString("endTime");
        JSONArray items = json.optJSONArray("kItems");
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item != null) {
                    kItems.add(new StockKItem(item));
                }
            }
        }
        JSONObject ma = json.optJSONObject("maLines");
        readLine(ma, "MA5", ma5Lines);
        readLine(ma, "MA10", ma10Lines);
        readLine(ma, "MA20", ma20Lines);
        readLine(ma, "MA30", ma30Lines);
    }

    // one value per k item; a missing value repeats the item's close
    private void readLine(JSONObject ma, String name, List<StockLine> line) {
        JSONArray values = ma == null ? null : ma.optJSONArray(name);
        for (int i = 0; i < kItems.size(); i++) {
            StockKItem item = kItems.get(i);
            float value = item.close;
            if (values != null && i < values.length()) {
                value = (float) values.optDouble(i, item.close);
            }
            line.add(new StockLine(item.time, value));
        }
    }

    /** puts the older lines of earlier in front of these and takes its begin time */
    public void prepend(StockKInfo earlier) {
        long first = kItems.isEmpty() ? Long.MAX_VALUE : kItems.get(0).time;
        int n = 0;
        while (n < earlier.kItems.size() && earlier.kItems.get(n).time < first) {
            n++;
        }
        kItems.addAll(0, earlier.kItems.subList(0, n));
        ma5Lines.addAll(0, earlier.ma5Lines.subList(0, n));
        ma10Lines.addAll(0, earlier.ma10Lines.subList(0, n));
        ma20Lines.addAll(0, earlier.ma20Lines.subList(0, n));
        ma30Lines.addAll(0, earlier.ma30Lines.subList(0, n));
        if (n > 0 || beginTime.length() == 0) {
            beginTime = earlier.beginTime;
        }
    }
}
