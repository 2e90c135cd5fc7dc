/* Stand-in for YY's UDB sign-in SDK registration screen (not published). Registering by phone needs YY's SMS
 * service, which this stand-in does not have: the screen reports that to its listener and closes; the steps its
 * buttons would run report the same. */
package com.yy.udbsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class Reg_Activity extends Activity {
    UIListener listener;
    final Handler handler = new Handler();
    private CountdownTimer countdownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = SdkConfig.regListener;
        unavailable();
    }

    private void unavailable() {
        stopCountdown();
        finish();
        if (listener != null) {
            UIError error = new UIError("doRegister", 1, -1001, "register by phone not available",
                    "no sms service");
            ErrorReporter.report(error);
            listener.onError(error);
        }
    }

    final void goNext() {
        unavailable();
    }

    final void requestVerifyCode() {
        unavailable();
    }

    final void confirm() {
        unavailable();
    }

    final void showVerifyPage(boolean show) {
        if (!show) {
            stopCountdown();
        }
    }

    final void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
}
