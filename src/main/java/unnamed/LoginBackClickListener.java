/*
 * Closes the login activity on a tap of its back control.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.LoginActivity;

public class LoginBackClickListener implements View.OnClickListener {

    final LoginActivity activity;

    public LoginBackClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
