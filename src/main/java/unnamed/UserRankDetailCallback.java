package unnamed;

import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * appdata.market stockGame/pageDataUserRankDetail：老师的操盘详情 data.{ranks, account, teacher, earnings, deals,
 * positions, strategy}。
 */
public class UserRankDetailCallback implements HttpClient2.HttpCallback {
    final StrategyModel model;

    public UserRankDetailCallback(StrategyModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        StrategyCallback.StrategyDetailCallback observer =
                NotificationCenter.INSTANCE.getObserver(StrategyCallback.StrategyDetailCallback.class);
        if (data == null) {
            observer.onStrategyDetailFail();
            return;
        }
        StrategyDetail detail = new StrategyDetail();
        detail.ranks = new StrategyRanks(data.optJSONObject("ranks"));
        if (data.optJSONObject("account") != null) {
            detail.summary = new TradeAccount(data.optJSONObject("account"));
        }
        if (data.optJSONObject("teacher") != null) {
            detail.teacher = new Teacher(data.optJSONObject("teacher"));
        }
        JSONArray earnings = data.optJSONArray("earnings");
        for (int i = 0; earnings != null && i < earnings.length(); i++) {
            detail.earnings.add(new StrategyEarning(earnings.optJSONObject(i)));
        }
        JSONArray deals = data.optJSONArray("deals");
        for (int i = 0; deals != null && i < deals.length(); i++) {
            detail.dealStates.add(new DealRecord(deals.optJSONObject(i)));
        }
        JSONArray positions = data.optJSONArray("positions");
        for (int i = 0; positions != null && i < positions.length(); i++) {
            detail.currentHolds.add(new CurrentPosition(positions.optJSONObject(i)));
        }
        if (data.optJSONObject("strategy") != null) {
            detail.strategyInfo = new StrategyInfo(data.optJSONObject("strategy"));
        }
        observer.onStrategyDetailSuccess(detail);
    }
}
