/*
 * Hides the soft keyboard for the login activity's input view on tap.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.LoginActivity;

public class LoginCopyClickListener implements View.OnClickListener {

    final LoginActivity activity;

    public LoginCopyClickListener(LoginActivity loginactivity) {
        activity = loginactivity;
    }

    @Override
    public void onClick(View view) {
        InputMethodUtil.hideSoftInput(LoginActivity.getInputView(activity));
    }
}
