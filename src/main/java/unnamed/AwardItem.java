package unnamed;

import org.json.JSONObject;

/**
 * A reward of the stock match: amount in fen. state / status: 0 to withdraw, 1 and 3 being given out, 2, 4 and 5
 * given out. type 1 rank reward (weekly, monthly...), contentType 1 when the content separates its parts with
 * "&amp;nbsp;".
 */
public class AwardItem {
    public int id;
    public int type;
    public int contentType;
    public int state;
    public int status;
    public String content = "";
    public String description = "";
    public long amount;
    public long time;
    public long date;

    public AwardItem() {
    }

    public AwardItem(JSONObject json) {
        id = json.optInt("id");
        type = json.optInt("type");
        contentType = json.optInt("contentType");
        state = json.optInt("withdrawStatus");
        status = state;
        content = json.optString("content", "");
        description = json.optString("description", content);
        amount = json.optLong("amount");
        time = json.optLong("time");
        date = time;
    }
}
