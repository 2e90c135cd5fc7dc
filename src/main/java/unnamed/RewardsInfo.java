package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stock match rewards of the signed-in user: cash and voucher totals (fen), the rewards, and whether a bank
 * account is registered for them.
 */
public class RewardsInfo {
    public long cashAmount;
    public long ticketAmount;
    public boolean registered;
    public List<AwardItem> rewards = new ArrayList<AwardItem>();

    public RewardsInfo() {
    }

    public RewardsInfo(JSONObject data) {
        cashAmount = data.optLong("cashAmount");
        ticketAmount = data.optLong("ticketAmount");
        registered = data.optBoolean("registered");
        JSONArray list = data.optJSONArray("rewards");
        for (int i = 0; list != null && i < list.length(); i++) {
            rewards.add(new AwardItem(list.optJSONObject(i)));
        }
    }
}
