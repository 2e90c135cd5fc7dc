package unnamed;

import org.json.JSONObject;

/**
 * A place in a monthly (or real-account) rank list of the stock match; same fields as {@link RankResultExt}.
 */
public class RankResultIndex extends RankResultExt {

    public RankResultIndex() {
    }

    public RankResultIndex(JSONObject json) {
        super(json);
    }

    public static RankResultIndex from(JSONObject json) {
        return json == null ? null : new RankResultIndex(json);
    }
}
