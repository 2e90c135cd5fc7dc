package unnamed;

import com.yy.a.sdk_module.model.stock.StockModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** getStockBaseAndPredictInfo: a stock's quote with its guesses, unless the query was stopped meanwhile. */
public class StockBaseAndPredictCallback implements HttpClient2.HttpCallback {
    private final StockModel model;
    private final String stockCode;

    public StockBaseAndPredictCallback(StockModel model, String stockCode) {
        this.model = model;
        this.stockCode = stockCode;
    }

    @Override
    public void onResult(String url, int code, String content) {
        if (!StockModel.isQuerying(model, stockCode)) {
            return;
        }
        JSONObject data = model.parseData(content);
        if (data == null || data.optJSONObject("baseInfo") == null) {
            NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.OptionalQueryListener.class)
                    .onQueryStockBaseAndPredictFailed(errorOf(content, code));
            return;
        }
        StockBaseAndPredictInfo info = new StockBaseAndPredictInfo(
                data.optJSONObject("predictInfo") == null ? new JSONObject() : data.optJSONObject("predictInfo"));
        BaseInfo baseInfo = new BaseInfo(data.optJSONObject("baseInfo"));
        NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.OptionalQueryListener.class)
                .onStockBaseAndPredictInfoAck(data.optBoolean("isValid", true), info, baseInfo);
    }

    static String errorOf(String content, int code) {
        try {
            JSONObject data = new JSONObject(content).optJSONObject("data");
            if (data != null && data.optString("message").length() > 0) {
                return data.optString("message");
            }
        } catch (Exception e) {
        }
        return "http " + code;
    }
}
