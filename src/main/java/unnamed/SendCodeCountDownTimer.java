package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.yy.a.fe.activity.stock.apply.ApplyFragment;

/**
 * Counts down the seconds until another SMS code may be asked for.
 */
public class SendCodeCountDownTimer extends CountDownTimer {
    final ApplyFragment fragment;

    public SendCodeCountDownTimer(ApplyFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ApplyFragment.getTimerHint(fragment).setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        ApplyFragment.getSendCodeButton(fragment).setVisibility(View.VISIBLE);
        ApplyFragment.getTimerHint(fragment).setVisibility(View.GONE);
    }
}
