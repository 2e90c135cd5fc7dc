package unnamed;

import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * 投资策略的回调；本类也是 strategy/getStrategyByStrategyId 的回调：记下用户是否已跟随（isAccepted）该策略。
 */
public class StrategyCallback implements HttpClient2.HttpCallback {

    public interface StrategyDetailCallback {
        void onStrategyDetailSuccess(StrategyDetail strategyDetail);

        void onStrategyDetailFail();
    }

    public interface StrategyEarningsCallback {
        void onStrategyEarningsSuccess(StrategyEarningsResult result);

        void onStrategyEarningsFail();
    }

    public interface DealStateCallback {
        void onDealStateSuccess(LinkedHashMap<String, ArrayList<DealState>> states);

        void onDealStateFail();
    }

    public interface HistoryStrategyCallback {
        void onHistoryStrategySuccess(ArrayList<HistoryStrategy> strategies);

        void onHistoryStrategyFail();
    }

    public interface CurrentHoldCallback {
        void onCurHoldSuccess(ArrayList<HoldPosition> dataList);

        void onCurHoldFail();
    }

    public interface TodayEntrustCallback {
        void onTodayEntrustSuccess(ArrayList<DealRecord> dataList);

        void onTodayEntrustFail();
    }

    public interface TodayDealCallback {
        void onTodayDealSuccess(ArrayList<DealRecord> dataList);

        void onTodayDealFail();
    }

    public interface HistoryDealCallback {
        void onHistoryDealSuccess(ArrayList<DealRecord> dataList);

        void onHistoryDealFail();
    }

    final StrategyModel model;

    public StrategyCallback(StrategyModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        JSONObject strategy = data == null ? null : data.optJSONObject("strategy");
        if (strategy == null) {
            Logger2.error(this, "strategy query failed: %s", content);
            return;
        }
        model.setStrategyFlag(strategy.optString("strategyId"), strategy.optBoolean("isAccepted"));
    }
}
