package unnamed;

import org.json.JSONObject;

/**
 * The real-account game's total result of the signed-in player (see {@link UserRankResult}).
 */
public class RealTradeDetail extends UserRankResult {

    public RealTradeDetail() {
    }

    public RealTradeDetail(JSONObject json) {
        super(json);
    }
}
