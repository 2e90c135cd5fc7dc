package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** strategy.portal 回复中的委托列表：data.commissions */
final class StrategyResults {

    static ArrayList<DealRecord> commissions(JSONObject data) {
        ArrayList<DealRecord> list = new ArrayList<DealRecord>();
        JSONArray array = data.optJSONArray("commissions");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                list.add(new DealRecord(json));
            }
        }
        return list;
    }
}
