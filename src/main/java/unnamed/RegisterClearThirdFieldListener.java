/*
 * Clears the register form's third field by setting an empty string.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.RegisterActivity;

public class RegisterClearThirdFieldListener implements View.OnClickListener {

	final RegisterActivity activity;

    public RegisterClearThirdFieldListener(RegisterActivity registeractivity) {
        activity = registeractivity;
    }

	@Override
	public void onClick(View view) {
        RegisterActivity.getThirdField(activity).setText("");
	}

}
