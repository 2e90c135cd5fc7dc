package unnamed;

import com.yy.a.sdk_module.model.optional.OptionalStockModel;
import com.yy.a.sdk_module.service.OptionalPollingService;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** getSelfStocks: the signed-in user's optional stocks with quotes, kept in OptionalStockModel and handed to the lists. */
public class OptionalResponseCallback implements HttpClient2.HttpCallback {
    private final Object owner;

    public OptionalResponseCallback(OptionalPollingService service) {
        this.owner = service;
    }

    public OptionalResponseCallback(OptionalStockModel model) {
        this.owner = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = FEHttpUtils.INSTANCE.parseData(content);
        if (data == null) {
            String error = StockBaseAndPredictCallback.errorOf(content, code);
            Logger2.error(this, "getSelfStocks failed: %s", error);
            NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.OptionalFetchListener.class).onGetOptionalStockFail(error);
            return;
        }
        List<OptionalStockItem> stocks = parseStocks(data.optJSONArray("selfStocks"));
        OptionalStockModel.updateOptionalStocks(BaseModel.getModel(OptionalStockModel.class), stocks);
        if (stocks.isEmpty()) {
            NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.OptionalFetchListener.class).onGetOptionalStockEmpty();
        } else {
            NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.OptionalFetchListener.class).onGetOptionalStockSuccess(stocks);
        }
    }

    static List<OptionalStockItem> parseStocks(JSONArray list) {
        List<OptionalStockItem> stocks = new ArrayList<OptionalStockItem>();
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item != null) {
                    stocks.add(new OptionalStockItem(item));
                }
            }
        }
        return stocks;
    }
}
