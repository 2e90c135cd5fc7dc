package unnamed;

import com.yy.a.fe.activity.investment_strategy.fragment.HistoryDealFragment;
import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** 加载失败后重新请求 */
public class HistoryDealRetryListener implements ServerLoadingViewAnimator.ServerRetryListener {
    final HistoryDealFragment fragment;

    public HistoryDealRetryListener(HistoryDealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServerRetry() {
        BaseModel.getModel(StrategyModel.class).loadHistoryCommissions(fragment.strategyId);
    }
}
