/*
 * Turns the dropdown arrow back to point down when the account popup closes.
 */
package unnamed;

import android.widget.PopupWindow;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.login.LoginActivity;

public class LoginPopupDismissListener implements PopupWindow.OnDismissListener {

    final LoginActivity activity;

    public LoginPopupDismissListener(LoginActivity loginactivity) {
        activity = loginactivity;
    }

	@Override
	public void onDismiss() {
        LoginActivity.getDropdownArrow(activity).setImageResource(R.drawable.arrow_down);
	}
}
