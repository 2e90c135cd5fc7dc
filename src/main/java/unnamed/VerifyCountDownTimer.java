package unnamed;

import android.os.CountDownTimer;
import android.widget.Button;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.invest.VerifyFragment;

/**
 * Counts down the seconds until another SMS code may be asked for.
 */
public class VerifyCountDownTimer extends CountDownTimer {
    final VerifyFragment fragment;

    public VerifyCountDownTimer(VerifyFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Button button = VerifyFragment.getSendCodeButton(fragment);
        button.setText(button.getContext().getString(R.string.invest_send_code_again, (int) (millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        Button button = VerifyFragment.getSendCodeButton(fragment);
        button.setText(R.string.invest_send_code);
        button.setEnabled(true);
    }
}
