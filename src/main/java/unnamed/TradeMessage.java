package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** A message of the trade message list: a commission of the user's virtual trade */
public class TradeMessage implements Serializable {
    public long id;
    public String title = "";
    public long time;
    public TradeDetail detail = new TradeDetail();

    public static TradeMessage parse(JSONObject json) {
        TradeMessage message = new TradeMessage();
        message.id = json.optLong("id");
        message.title = json.optString("title");
        message.time = json.optLong("time");
        message.detail = TradeDetail.parse(json.optJSONObject("detail"));
        return message;
    }

    public static List<TradeMessage> parseList(JSONArray array) {
        List<TradeMessage> list = new ArrayList<TradeMessage>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    list.add(parse(json));
                }
            }
        }
        return list;
    }

    public boolean isSame(TradeMessage other) {
        return other != null && other.id == id;
    }

    public String getTypeText() {
        switch (detail.type) {
            case 6:
                return "买";
            case 7:
                return "卖";
            case 8:
                return "撤单";
            case 9:
            case 10:
            case 11:
                return "废单";
            default:
                return "委托";
        }
    }

    public String getPriceText() {
        return String.format(Locale.CHINA, "%.2f", detail.price);
    }

    public String getVolumeText() {
        return detail.volume + "股";
    }

    public String getAmountText() {
        return String.format(Locale.CHINA, "%.2f", detail.amount);
    }

    public String getFeeText() {
        return String.format(Locale.CHINA, "%.2f", detail.fee);
    }

    public String getTimeText() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    public String getStatusText() {
        return detail.status;
    }

    public String getRemarkText() {
        return detail.remark;
    }
}
