/*
 * Forwards a tap on the account control to the login activity.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.LoginActivity;

public class LoginAccountClickListener implements View.OnClickListener {

    final LoginActivity activity;

    public LoginAccountClickListener(LoginActivity loginactivity) {
        activity = loginactivity;
    }

	@Override
	public void onClick(View view) {
        LoginActivity.onAccountClick(activity);
	}

}
