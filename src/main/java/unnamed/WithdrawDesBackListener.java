package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.AwardWithDrawDesActivity;

public class WithdrawDesBackListener implements View.OnClickListener {
    final AwardWithDrawDesActivity activity;

    public WithdrawDesBackListener(AwardWithDrawDesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
