package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.AwardWithDrawDesActivity;

/**
 * Signing up for the real-account game starts with a securities account.
 */
public class WithdrawDesSignUpListener implements View.OnClickListener {
    final AwardWithDrawDesActivity activity;

    public WithdrawDesSignUpListener(AwardWithDrawDesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AwardNavigator.showOpenAccount(AwardWithDrawDesActivity.activityOf(activity));
        activity.finish();
    }
}
