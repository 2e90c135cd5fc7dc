package unnamed;

import android.view.View;

import com.yy.a.fe.activity.invest.VerifyRewardActivity;

public class VerifyRewardBackListener implements View.OnClickListener {
    final VerifyRewardActivity activity;

    public VerifyRewardBackListener(VerifyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
