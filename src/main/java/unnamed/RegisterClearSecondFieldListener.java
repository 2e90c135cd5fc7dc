/*
 * Clears the register form's second field by setting null text, which TextView shows as empty.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.RegisterActivity;

public class RegisterClearSecondFieldListener implements View.OnClickListener {

	final RegisterActivity activity;

    public RegisterClearSecondFieldListener(RegisterActivity registeractivity) {
        activity = registeractivity;
    }

	@Override
	public void onClick(View view) {
        RegisterActivity.getSecondField(activity).setText(null);
	}

}
