package unnamed;

import android.view.View;

import com.yy.a.fe.activity.investment_strategy.HistoryStrategyActivity;

public class HistoryStrategyBackListener implements View.OnClickListener {
    final HistoryStrategyActivity activity;

    public HistoryStrategyBackListener(HistoryStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
