/*
 * Refreshes the activity's accounts on every focus change, whether focus is gained or lost, since
 * flag is ignored.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.LoginActivity;

public class LoginFocusChangeListener implements View.OnFocusChangeListener {

    final LoginActivity activity;

    public LoginFocusChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        LoginActivity.refreshAccounts(activity);
    }
}
