/*
 * Submits the registration form on tap through the register activity.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.RegisterActivity;
import com.yy.a.fe.model.app.FEAppModel;

public class RegisterSubmitListener implements View.OnClickListener {

    final RegisterActivity activity;

    public RegisterSubmitListener(RegisterActivity registeractivity) {
        activity = registeractivity;
    }

    @Override
    public void onClick(View view) {
        RegisterActivity.submitRegister(activity);
    }
}
