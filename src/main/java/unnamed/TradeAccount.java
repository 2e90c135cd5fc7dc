package unnamed;

import org.json.JSONObject;

/**
 * A trade account (stock game strategy or a teacher's strategy): amounts in fen, earningsRate / syncExponent /
 * currentPosition as ratios, totalRate in 1/10000. The getters give yuan and percents.
 */
public class TradeAccount {
    public String strategyId = "";
    public double totalAssets;
    public double availableCapital;
    public double marketValue;
    public double cost;
    public double earnings;
    public double earningsRate;
    public double totalRate;
    public double syncExponent;
    public double currentPosition;

    public TradeAccount() {
    }

    public TradeAccount(JSONObject json) {
        if (json == null) {
            return;
        }
        strategyId = json.optString("strategyId", "");
        totalAssets = json.optDouble("totalAssets", 0);
        availableCapital = json.optDouble("availableCapital", 0);
        marketValue = json.optDouble("marketValue", 0);
        cost = json.optDouble("cost", 0);
        earnings = json.optDouble("earnings", 0);
        earningsRate = json.optDouble("earningsRate", 0);
        totalRate = json.optDouble("totalRate", 0);
        syncExponent = json.optDouble("syncExponent", 0);
        currentPosition = json.optDouble("currentPosition", 0);
    }

    public double getTotalAssets() {
        return totalAssets / 100.0;
    }

    public double getAvailable() {
        return availableCapital / 100.0;
    }

    public double getAvailableMoney() {
        return getAvailable();
    }

    public double getCash() {
        return getAvailable();
    }

    public double getMarketValue() {
        return marketValue / 100.0;
    }

    public double getValue() {
        return getMarketValue();
    }

    public double getCost() {
        return cost / 100.0;
    }

    public double getProfit() {
        return earnings / 100.0;
    }

    /** total yield, percent */
    public double getRate() {
        return totalRate / 100.0;
    }

    /** share of the assets held in stocks, percent */
    public double getPercent() {
        return currentPosition * 100.0;
    }
}
