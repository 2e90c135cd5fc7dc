package unnamed;

import android.view.View;

import com.yy.a.fe.activity.invest.VerifyFragment;
import com.yy.a.fe.activity.stock.apply.ApplyFragment;

/**
 * Submits the form: the stock match sign-up (after logging in), or the securities account's phone and code for
 * the reward.
 */
public class SubmitClickListener implements View.OnClickListener {
    final ApplyFragment applyFragment;
    final VerifyFragment verifyFragment;

    public SubmitClickListener(ApplyFragment fragment) {
        this.applyFragment = fragment;
        this.verifyFragment = null;
    }

    public SubmitClickListener(VerifyFragment fragment) {
        this.applyFragment = null;
        this.verifyFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (applyFragment != null) {
            ApplyFragment f = applyFragment;
            if (ApplyFragment.getLoginModel(f).isLoggedIn()) {
                ApplyFragment.getErrorView(f).setVisibility(View.GONE);
                ApplyFragment.startLoading(f);
                ApplyFragment.getSignUpModel(f).signUp(ApplyFragment.getPhoneEdit(f).getText().toString().trim(),
                        ApplyFragment.getCodeEdit(f).getText().toString().trim());
            } else {
                AwardNavigator.toLogin(f.getActivity(), "login_from_stock_game");
            }
        } else {
            VerifyFragment.submit(verifyFragment);
        }
    }
}
