package unnamed;

import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** 历史策略：strategy/getEndStrategiesByPlannerUid，data.strategies 与 data.statistics{successRatio,completeCount} */
public class EndStrategiesCallback implements HttpClient2.HttpCallback {
    final StrategyModel model;

    public EndStrategiesCallback(StrategyModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        StrategyCallback.HistoryStrategyCallback observer =
                NotificationCenter.INSTANCE.getObserver(StrategyCallback.HistoryStrategyCallback.class);
        if (data == null) {
            observer.onHistoryStrategyFail();
            return;
        }
        HistoryStrategy.Statistics statistics = new HistoryStrategy.Statistics();
        JSONObject stat = data.optJSONObject("statistics");
        if (stat != null) {
            statistics.successRatio = stat.optDouble("successRatio", 0);
            statistics.completeCount = stat.optInt("completeCount");
        }
        ArrayList<HistoryStrategy> list = new ArrayList<HistoryStrategy>();
        JSONArray array = data.optJSONArray("strategies");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                list.add(new HistoryStrategy(json, statistics));
            }
        }
        observer.onHistoryStrategySuccess(list);
    }
}
