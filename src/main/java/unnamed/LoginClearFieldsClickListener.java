/*
 * Empties both the username and password fields of the login form.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.LoginActivity;

public class LoginClearFieldsClickListener implements View.OnClickListener {

    final LoginActivity activity;

    public LoginClearFieldsClickListener(LoginActivity loginactivity) {
        activity = loginactivity;
    }

    @Override
    public void onClick(View view) {
        LoginActivity.getUsernameField(activity).setText("");
        LoginActivity.getPasswordField(activity).setText("");
    }
}
