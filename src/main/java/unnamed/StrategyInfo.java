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
    public long startTime;
    public long endTime;
    public int strategyType;
    public int stockType;
    public boolean buy;
    public Teacher teacher;
    // the investment strategy page (InvestmentStrategyTop): ratios as fractions, times in ms
    public int operationType;
    public double goalEarningsRatio;
    public double stopLossRatio;
    public double earningsRatio;
    public double hs300Ratio;
    public boolean terminatedEarly;
    public int passedDays;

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
        startTime = json.optLong("startTime");
        endTime = json.optLong("endTime");
        strategyType = json.optInt("strategyType");
        stockType = json.optInt("stockType");
        buy = json.optBoolean("buy");
        teacher = json.optJSONObject("teacher") == null ? new Teacher() : new Teacher(json.optJSONObject("teacher"));
        operationType = json.optInt("operationType");
        goalEarningsRatio = json.optDouble("goalEarningsRatio", 0);
        stopLossRatio = json.optDouble("stopLossRatio", 0);
        earningsRatio = json.optDouble("earningsRatio", 0);
        hs300Ratio = json.optDouble("hs300Ratio", 0);
        terminatedEarly = json.optBoolean("terminatedEarly");
        passedDays = json.optInt("passedDays");
    }

    public String getStrategyType() {
        return strategyType == 1 ? "短线" : strategyType == 2 ? "中线" : "长线";
    }

    public String getOperationType() {
        return operationType == 1 ? "短线" : operationType == 2 ? "中线" : "长线";
    }

    public String getDurationText() {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy.MM.dd");
        return format.format(new java.util.Date(startTime)) + "-" + format.format(new java.util.Date(endTime));
    }

    public String getStockType() {
        return stockType == 1 ? "A股" : "全部";
    }
}
