package unnamed;

import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** strategy/getStrategyPositionsByStrategyId：data.positions */
public class StrategyPositionsCallback implements HttpClient2.HttpCallback {
    final StrategyModel model;

    public StrategyPositionsCallback(StrategyModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        StrategyCallback.CurrentHoldCallback observer =
                NotificationCenter.INSTANCE.getObserver(StrategyCallback.CurrentHoldCallback.class);
        if (data == null) {
            observer.onCurHoldFail();
            return;
        }
        ArrayList<HoldPosition> list = new ArrayList<HoldPosition>();
        JSONArray positions = data.optJSONArray("positions");
        for (int i = 0; positions != null && i < positions.length(); i++) {
            JSONObject json = positions.optJSONObject(i);
            if (json != null) {
                list.add(new HoldPosition(json));
            }
        }
        observer.onCurHoldSuccess(list);
    }
}
