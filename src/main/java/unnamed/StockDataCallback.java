package unnamed;

import com.yy.a.sdk_module.service.StockPollingService;
import com.yy.a.util.FEHttpUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/** getStockTDInfo polled by StockPollingService: each stock's state goes to the service's listeners. */
public class StockDataCallback implements HttpClient2.HttpCallback {
    private final StockPollingService service;
    private final boolean daily;

    public StockDataCallback(StockPollingService service, boolean daily) {
        this.service = service;
        this.daily = daily;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = FEHttpUtils.INSTANCE.parseData(content);
        JSONArray list = data == null ? null : data.optJSONArray("stockTDInfoList");
        if (list == null) {
            Logger2.error(this, "polled getStockTDInfo failed, http %d", code);
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) {
                StockPollingService.broadcastStockEventOf(service, new StockEvent(item), !daily);
            }
        }
    }
}
