package unnamed;

import android.view.View;

import com.yy.a.fe.activity.investment_strategy.DealStateActivity;

public class DealStateBackListener implements View.OnClickListener {
    final DealStateActivity activity;

    public DealStateBackListener(DealStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
