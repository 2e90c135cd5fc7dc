package unnamed;

import com.yy.a.fe.activity.investment_strategy.fragment.TodayEntrustFragment;
import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** 加载失败后重新请求 */
public class TodayEntrustRetryListener implements ServerLoadingViewAnimator.ServerRetryListener {
    final TodayEntrustFragment fragment;

    public TodayEntrustRetryListener(TodayEntrustFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServerRetry() {
        BaseModel.getModel(StrategyModel.class).loadTodayCommissionsByCreateTime(fragment.strategyId);
    }
}
