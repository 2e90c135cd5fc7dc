/*
 * Click handler that opens registration through Navigator, passing the host activity taken from
 * the login activity rather than the login activity itself.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.LoginActivity;

public class LoginRegisterClickListener implements View.OnClickListener {

    final LoginActivity activity;

    public LoginRegisterClickListener(LoginActivity loginactivity) {
        activity = loginactivity;
    }

	@Override
	public void onClick(View view) {
        Navigator.openRegister(LoginActivity.getHostActivity(activity));
	}

}
