package unnamed;

import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** 当日成交：strategy/getTodayStrategyCommissionsByStatuses（已成交，按成交时间） */
public class TodayByDealTimeCallback implements HttpClient2.HttpCallback {
    final StrategyModel model;

    public TodayByDealTimeCallback(StrategyModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        StrategyCallback.TodayDealCallback observer =
                NotificationCenter.INSTANCE.getObserver(StrategyCallback.TodayDealCallback.class);
        if (data == null) {
            observer.onTodayDealFail();
        } else {
            observer.onTodayDealSuccess(StrategyResults.commissions(data));
        }
    }
}
