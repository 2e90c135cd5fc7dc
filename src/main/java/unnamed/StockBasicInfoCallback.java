package unnamed;

import com.yy.a.sdk_module.model.stock.StockModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONObject;

/** getStockBasicInfo: the quote of each stock asked for, to the quote listeners. */
public class StockBasicInfoCallback implements HttpClient2.HttpCallback {
    private final StockModel model;

    public StockBasicInfoCallback(StockModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        JSONArray list = data == null ? null : data.optJSONArray("stockBasicInfoList");
        if (list == null) {
            Logger2.error(this, "getStockBasicInfo failed, http %d", code);
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) {
                NotificationCenter.INSTANCE.getObserver(KChartCallbacks.BaseInfoListener.class).onBaseInfoAck(new BaseInfo(item));
            }
        }
    }
}
