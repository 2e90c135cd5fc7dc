package unnamed;

import org.json.JSONObject;

/** A guess result pushed as a business message: {"businessType":"stockGuessResult","title":..,"content":..}. */
public class StockGuessResult implements GuessResult {
    private final String title;
    private final String content;

    public StockGuessResult(JSONObject json) {
        title = json.optString("title");
        content = json.optString("content");
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return content;
    }
}
