package unnamed;

import org.json.JSONObject;

/** The guess page of a stock: today's guesses with the user's bet, today's and the previous day's results, the stock. */
public class PredictPageInfo {
    private final StockBaseAndPredictInfo predictInfo;
    private final GuessResultInfo resultInfo;
    private final GuessResultInfo previousResultInfo;
    private final StockInfo stockInfo;

    public PredictPageInfo(JSONObject data) {
        predictInfo = new StockBaseAndPredictInfo(obj(data, "predictInfo"));
        resultInfo = new GuessResultInfo(obj(data, "resultInfo"));
        previousResultInfo = new GuessResultInfo(obj(data, "previousResultInfo"));
        stockInfo = new StockInfo(obj(data, "stockInfo"));
    }

    private static JSONObject obj(JSONObject data, String name) {
        JSONObject json = data.optJSONObject(name);
        return json == null ? new JSONObject() : json;
    }

    public StockBaseAndPredictInfo getStockBaseAndPredictInfo() {
        return predictInfo;
    }

    public GuessResultInfo getResultInfo() {
        return resultInfo;
    }

    public GuessResultInfo getPreviousResultInfo() {
        return previousResultInfo;
    }

    public StockInfo getStockInfo() {
        return stockInfo;
    }
}
