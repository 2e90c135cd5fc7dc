package unnamed;

import org.json.JSONObject;

/**
 * 成交动态中的一笔成交（按成交日分组）。
 */
public class DealState extends DealRecord {

    public DealState(JSONObject json) {
        super(json);
    }
}
