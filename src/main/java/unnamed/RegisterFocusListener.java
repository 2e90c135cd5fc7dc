/*
 * Calls the register activity's field focus handler on any focus change, gained or lost.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.login.RegisterActivity;

public class RegisterFocusListener implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    public RegisterFocusListener(RegisterActivity registeractivity) {
        activity = registeractivity;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        RegisterActivity.onFieldFocus(activity);
    }
}
