/*
 * Clears the register form's first field by setting null text, which TextView shows as empty.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.RegisterActivity;

public class RegisterClearFirstFieldListener implements View.OnClickListener {

	final RegisterActivity activity;

    public RegisterClearFirstFieldListener(RegisterActivity registeractivity) {
        activity = registeractivity;
    }

	@Override
	public void onClick(View view) {
        RegisterActivity.getFirstField(activity).setText(null);
	}

}
