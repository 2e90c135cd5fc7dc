package unnamed;

import android.view.View;

import com.yy.a.fe.activity.investment_strategy.CurrentHoldActivity;

public class CurrentHoldBackListener implements View.OnClickListener {
    final CurrentHoldActivity activity;

    public CurrentHoldBackListener(CurrentHoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
