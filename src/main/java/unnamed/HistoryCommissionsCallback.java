package unnamed;

import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** 历史成交：strategy/getHistoryStrategyCommissionsByStatuses */
public class HistoryCommissionsCallback implements HttpClient2.HttpCallback {
    final StrategyModel model;

    public HistoryCommissionsCallback(StrategyModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        StrategyCallback.HistoryDealCallback observer =
                NotificationCenter.INSTANCE.getObserver(StrategyCallback.HistoryDealCallback.class);
        if (data == null) {
            observer.onHistoryDealFail();
        } else {
            observer.onHistoryDealSuccess(StrategyResults.commissions(data));
        }
    }
}
