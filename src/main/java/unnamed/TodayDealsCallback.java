package unnamed;

import com.yy.a.sdk_module.model.stock.TradeModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

import java.util.List;

/**
 * Today's deals of the virtual trade account (getTodayStrategyCommissionsByStatuses, status 6).
 */
public class TodayDealsCallback extends GameCallback {
    final TradeModel model;

    public TodayDealsCallback(TradeModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        List<TradeRecord> records = TodayEntrustsCallback.records(data);
        KChartCallbacks.DealObserver observer = NotificationCenter.INSTANCE.getObserver(KChartCallbacks.DealObserver.class);
        if (records.isEmpty()) {
            observer.onGetStockDealEmpty();
        } else {
            observer.onGetStockDealSuccess(records);
        }
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.DealObserver.class)
                .onGetStockDealFail(code == 0 ? "" : model.getTradeErrorMessage(code));
    }
}
