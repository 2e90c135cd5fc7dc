package unnamed;

import com.yy.a.sdk_module.model.stock.StockModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONObject;

/** getStockTDInfo: keeps each stock's day (StockBrief) in the model and hands it to the real-time charts. */
public class StockTdInfoCallback implements HttpClient2.HttpCallback {
    private final StockModel model;
    private final boolean needPraised;

    public StockTdInfoCallback(StockModel model, boolean needPraised) {
        this.model = model;
        this.needPraised = needPraised;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        if (data == null) {
            Logger2.error(this, "getStockTDInfo failed, http %d", code);
            return;
        }
        JSONArray list = data.optJSONArray("stockTDInfoList");
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item == null) {
                continue;
            }
            StockBrief brief = new StockBrief(item);
            StockModel.getStockInfoMap(model).put(brief.code, brief);
            NotificationCenter.INSTANCE.getObserver(KChartCallbacks.RealTimeDataCallback.class).onRealTimeDataAck(brief);
        }
    }
}
