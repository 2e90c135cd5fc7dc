/*
 * Closes the register activity on a tap of its back control.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.RegisterActivity;

public class RegisterBackListener implements View.OnClickListener {

    final RegisterActivity activity;

    public RegisterBackListener(RegisterActivity registeractivity) {
        activity = registeractivity;
    }

    @Override
    public void onClick(View view) {
    	activity.finish();
    }
}
