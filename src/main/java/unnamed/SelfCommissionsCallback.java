package unnamed;

import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** 成交动态：strategy/getDealedStrategyCommissionsWithSelf，按成交日（yyyy.MM.dd）分组，保持服务器的先后 */
public class SelfCommissionsCallback implements HttpClient2.HttpCallback {
    final StrategyModel model;

    public SelfCommissionsCallback(StrategyModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        StrategyCallback.DealStateCallback observer =
                NotificationCenter.INSTANCE.getObserver(StrategyCallback.DealStateCallback.class);
        if (data == null) {
            observer.onDealStateFail();
            return;
        }
        LinkedHashMap<String, ArrayList<DealState>> groups = new LinkedHashMap<String, ArrayList<DealState>>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        JSONArray array = data.optJSONArray("commissions");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json == null) {
                continue;
            }
            DealState state = new DealState(json);
            String day = format.format(new Date(state.getTime()));
            ArrayList<DealState> group = groups.get(day);
            if (group == null) {
                group = new ArrayList<DealState>();
                groups.put(day, group);
            }
            group.add(state);
        }
        observer.onDealStateSuccess(groups);
    }
}
