/*
 * Submits the registration form on tap, making the same call as RegisterSubmitListener.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.RegisterActivity;

public class RegisterSubmitAction implements View.OnClickListener {

    final RegisterActivity activity;

    public RegisterSubmitAction(RegisterActivity registeractivity) {
        activity = registeractivity;
    }

    @Override
    public void onClick(View view) {
        RegisterActivity.submitRegister(activity);
    }

}
