/*
 * Keeps the login state's remember-password flag in step with the checkbox, and shows a short
 * toast naming the new setting each time it changes.
 */
package com.yy.udbsdk;

import android.widget.CompoundButton;
import android.widget.Toast;

class RememberPasswordListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Login_Activity activity;

    RememberPasswordListener(final Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final String message = isChecked ? "记住密码" : "不记住密码";
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        activity.loginState.rememberPassword = isChecked;
    }
}
