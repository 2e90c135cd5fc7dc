package unnamed;

import org.json.JSONObject;

/**
 * 持仓明细：在 CurrentPosition 之上有可用数量、成本价、现价、市值（分）与仓位比例。
 */
public class HoldPosition extends CurrentPosition {
    public long availableCount;
    public double costPrice;
    public double currentPrice;
    public double marketValue;
    public double positionRatio;

    public HoldPosition(JSONObject json) {
        super(json);
        availableCount = json.optLong("availableCount");
        costPrice = json.optDouble("costPrice", 0);
        currentPrice = json.optDouble("currentPrice", 0);
        marketValue = json.optDouble("marketValue", 0);
        positionRatio = json.optDouble("positionRatio", 0);
    }
}
