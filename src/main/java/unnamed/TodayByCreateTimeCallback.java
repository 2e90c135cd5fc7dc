package unnamed;

import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** 当日委托：strategy/getTodayStrategyCommissionsByStatuses（按委托时间） */
public class TodayByCreateTimeCallback implements HttpClient2.HttpCallback {
    final StrategyModel model;

    public TodayByCreateTimeCallback(StrategyModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        StrategyCallback.TodayEntrustCallback observer =
                NotificationCenter.INSTANCE.getObserver(StrategyCallback.TodayEntrustCallback.class);
        if (data == null) {
            observer.onTodayEntrustFail();
        } else {
            observer.onTodayEntrustSuccess(StrategyResults.commissions(data));
        }
    }
}
