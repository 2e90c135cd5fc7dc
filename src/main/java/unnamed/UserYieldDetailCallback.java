package unnamed;

import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONObject;

/** appdata.market stockGame/pageDataUserYieldDetail：data.account 与每日收益 data.yields */
public class UserYieldDetailCallback implements HttpClient2.HttpCallback {
    final StrategyModel model;

    public UserYieldDetailCallback(StrategyModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        StrategyCallback.StrategyEarningsCallback observer =
                NotificationCenter.INSTANCE.getObserver(StrategyCallback.StrategyEarningsCallback.class);
        if (data == null) {
            observer.onStrategyEarningsFail();
            return;
        }
        StrategyEarningsResult result = new StrategyEarningsResult();
        if (data.optJSONObject("account") != null) {
            result.overview = new TradeAccount(data.optJSONObject("account"));
        }
        JSONArray yields = data.optJSONArray("yields");
        for (int i = 0; yields != null && i < yields.length(); i++) {
            result.earningsList.add(new StrategyEarning(yields.optJSONObject(i)));
        }
        observer.onStrategyEarningsSuccess(result);
    }
}
