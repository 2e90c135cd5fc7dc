/*
 * Empties only the password field of the login form.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.LoginActivity;

public class LoginClearPasswordClickListener implements View.OnClickListener {

	final LoginActivity activity;

    public LoginClearPasswordClickListener(LoginActivity loginactivity) {
        activity = loginactivity;
    }

	@Override
	public void onClick(View view) {
        LoginActivity.getPasswordField(activity).setText("");
	}

}
