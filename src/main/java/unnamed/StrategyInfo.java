package unnamed;

import org.json.JSONObject;

/**
 * A team's investment strategy: status 5 running, 6 finished, else waiting; rates as ratios (goalRate and lossRate in
 * 1/10000 of the target), days run and left.
 */
public class StrategyInfo {
    public String strategyId = "";
    public String strategyName = "";
    public int status;
    public double rate;
    public double goalRate;
    public double lossRate;
    public double syncRate;
    public int runDays;
    public int remainDays;
    public int totalDays;
    public int strategyType;
    public int stockType;
    public boolean buy;
    public Teacher teacher;

    public StrategyInfo() {
    }

    public StrategyInfo(JSONObject json) {
        strategyId = json.optString("strategyId", "");
        strategyName = json.optString("strategyName", "");
        status = json.optInt("status");
        rate = json.optDouble("rate", 0);
        goalRate = json.optDouble("goalRate", 0);
        lossRate = json.optDouble("lossRate", 0);
        syncRate = json.optDouble("syncRate", 0);
        runDays = json.optInt("runDays");
        remainDays = json.optInt("remainDays");
        totalDays = json.optInt("totalDays");
        strategyType = json.optInt("strategyType");
        stockType = json.optInt("stockType");
        buy = json.optBoolean("buy");
        teacher = json.optJSONObject("teacher") == null ? new Teacher() : new Teacher(json.optJSONObject("teacher"));
    }

    public String getStrategyType() {
        return strategyType == 1 ? "短线" : strategyType == 2 ? "中线" : "长线";
    }

    public String getStockType() {
        return stockType == 1 ? "A股" : "全部";
    }
}
