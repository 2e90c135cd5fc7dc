package unnamed;

import android.view.View;

import com.yy.a.fe.activity.invest.VerifyFragment;
import com.yy.a.fe.activity.stock.apply.ApplyFragment;

/**
 * Asks for an SMS code for the phone typed: the stock match sign-up's, or the securities account's.
 */
public class SendCodeClickListener implements View.OnClickListener {
    final ApplyFragment applyFragment;
    final VerifyFragment verifyFragment;

    public SendCodeClickListener(ApplyFragment fragment) {
        this.applyFragment = fragment;
        this.verifyFragment = null;
    }

    public SendCodeClickListener(VerifyFragment fragment) {
        this.applyFragment = null;
        this.verifyFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (applyFragment != null) {
            ApplyFragment f = applyFragment;
            ApplyFragment.getSignUpModel(f).sendSignUpSmsCode(ApplyFragment.getPhoneEdit(f).getText().toString().trim());
            ApplyFragment.getCountDownTimer(f).start();
            ApplyFragment.getSendCodeButton(f).setVisibility(View.GONE);
            ApplyFragment.getTimerHint(f).setVisibility(View.VISIBLE);
        } else {
            VerifyFragment.sendCode(verifyFragment);
        }
    }
}
