package unnamed;

import org.json.JSONObject;

/**
 * Counts of a game account's trading: stocks held, deals, and deals that made money.
 */
public class VirtualStrategyData {
    public int holdCount;
    public int dealCount;
    public int winCount;

    public VirtualStrategyData() {
    }

    public VirtualStrategyData(JSONObject json) {
        if (json == null) {
            return;
        }
        holdCount = json.optInt("holdCount");
        dealCount = json.optInt("dealCount");
        winCount = json.optInt("winCount");
    }
}
