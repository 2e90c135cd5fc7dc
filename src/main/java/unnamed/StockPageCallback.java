package unnamed;

import com.yy.a.sdk_module.model.lives.LiveModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** appdata subStockPage: the stock live courses and their orders */
public class StockPageCallback implements HttpClient2.HttpCallback {
    final LiveModel model;

    public StockPageCallback(LiveModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject json = model.parseData(content);
        JSONObject data = json == null ? null : json.optJSONObject("data");
        if (data == null || data.optInt("code") != 1) {
            NotificationCenter.INSTANCE.getObserver(LiveCallbacks.StockCallback.class).onQueryStockLiveFailed();
            return;
        }
        NotificationCenter.INSTANCE.getObserver(LiveCallbacks.StockCallback.class).onStockLiveAck(StockLiveData.parse(data));
    }
}
