package unnamed;

import com.yy.a.sdk_module.service.PersonalStockPollingService;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

import org.json.JSONObject;

/** getSelfStocksByUid: another user's optional stocks with quotes, to the personal stock page. */
public class PersonalResponseCallback implements HttpClient2.HttpCallback {
    private final PersonalStockPollingService service;

    public PersonalResponseCallback(PersonalStockPollingService service) {
        this.service = service;
    }

    @Override
    public void onResult(String url, int code, String content) {
        long uid = uidOf(url);
        JSONObject data = FEHttpUtils.INSTANCE.parseData(content);
        if (data == null) {
            NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.PersonalStockListener.class)
                    .onGetPersonalStockFail(uid, StockBaseAndPredictCallback.errorOf(content, code));
            return;
        }
        List<OptionalStockItem> stocks = OptionalResponseCallback.parseStocks(data.optJSONArray("selfStocks"));
        if (stocks.isEmpty()) {
            NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.PersonalStockListener.class).onGetPersonalStockEmpty(uid);
        } else {
            NotificationCenter.INSTANCE.getObserver(OptionalStockCallbacks.PersonalStockListener.class).onGetPersonalStockSuccess(uid, stocks);
        }
    }

    // the uid asked for, from the request's data parameter
    private static long uidOf(String url) {
        try {
            String data = FEHttpUtils.parseParams(url).get("data");
            return new JSONObject(java.net.URLDecoder.decode(data, "UTF-8")).optLong("uid");
        } catch (Exception e) {
            return 0;
        }
    }
}
