/*
 * Saves the login model on tap; it changes no fields in the activity.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.LoginActivity;
import com.yy.a.fe.model.app.FEAppModel;

public class LoginClearClickListener implements View.OnClickListener {

    final LoginActivity activity;

    public LoginClearClickListener(LoginActivity loginactivity) {
        activity = loginactivity;
    }

    @Override
    public void onClick(View view) {
        FEAppModel.INSTANCE.getLoginModel().save();
    }
}
