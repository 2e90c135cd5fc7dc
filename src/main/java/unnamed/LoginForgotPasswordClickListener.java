/*
 * Click handler that opens the forgot-password screen through Navigator, passing the login
 * activity it was built with.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.LoginActivity;

public class LoginForgotPasswordClickListener implements View.OnClickListener {

    final LoginActivity activity;

    public LoginForgotPasswordClickListener(LoginActivity loginactivity) {
        activity = loginactivity;
    }

	@Override
	public void onClick(View view) {
        Navigator.openForgotPassword(activity);
	}

}
