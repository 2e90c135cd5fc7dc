package unnamed;

import com.yy.a.sdk_module.model.stock.TradeModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Today's entrusts of the virtual trade account (getTodayStrategyCommissionsByStatuses, all statuses).
 */
public class TodayEntrustsCallback extends GameCallback {
    final TradeModel model;

    public TodayEntrustsCallback(TradeModel model) {
        this.model = model;
    }

    static List<TradeRecord> records(JSONObject data) {
        List<TradeRecord> records = new ArrayList<TradeRecord>();
        JSONArray list = data.optJSONArray("commissions");
        for (int i = 0; list != null && i < list.length(); i++) {
            records.add(new TradeRecord(list.optJSONObject(i)));
        }
        return records;
    }

    @Override
    protected void onData(JSONObject data) {
        List<TradeRecord> records = records(data);
        KChartCallbacks.EntrustObserver observer = NotificationCenter.INSTANCE.getObserver(KChartCallbacks.EntrustObserver.class);
        if (records.isEmpty()) {
            observer.onGetStockEntrustEmpty();
        } else {
            observer.onGetStockEntrustSuccess(records);
        }
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.EntrustObserver.class)
                .onGetStockEntrustFail(code == 0 ? "" : model.getTradeErrorMessage(code));
    }
}
