/*
 * Opens the account dropdown, first flipping its arrow to point up; LoginPopupDismissListener
 * flips it back.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.login.LoginActivity;

public class LoginDropdownOpenClickListener implements View.OnClickListener {

	final LoginActivity activity;

    public LoginDropdownOpenClickListener(LoginActivity loginactivity) {
        activity = loginactivity;
    }

	@Override
	public void onClick(View view) {
        LoginActivity.getDropdownArrow(activity).setImageResource(R.drawable.arrow_up);
        LoginActivity.showAccountPopup(activity);
	}

}
