/*
 * Runs when registration times out: the activity handles the timeout first, then a timeout toast
 * is shown.
 */
package unnamed;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.login.RegisterActivity;

public class RegisterTimeoutRunnable implements Runnable {

    final RegisterActivity activity;

    public RegisterTimeoutRunnable(RegisterActivity registeractivity) {
        activity = registeractivity;
    }

    @Override
    public void run() {
        RegisterActivity.handleTimeout(activity);
        ToastUtils.showToast(activity, activity.getString(R.string.register_time_out));
    }

}
