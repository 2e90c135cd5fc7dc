package unnamed;

import com.yy.a.fe.activity.investment_strategy.fragment.TodayDealFragment;
import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** 加载失败后重新请求 */
public class TodayDealRetryListener implements ServerLoadingViewAnimator.ServerRetryListener {
    final TodayDealFragment fragment;

    public TodayDealRetryListener(TodayDealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServerRetry() {
        BaseModel.getModel(StrategyModel.class).loadTodayCommissionsByDealTime(fragment.strategyId);
    }
}
