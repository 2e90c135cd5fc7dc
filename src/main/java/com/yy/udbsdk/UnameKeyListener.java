/*
 * On each key event in the username field while the activity is not updating, drops the remembered
 * session key and empties the password field. It returns false so the field still handles the key
 * as usual.
 */
package com.yy.udbsdk;

import android.view.KeyEvent;
import android.view.View;

class UnameKeyListener implements android.view.View.OnKeyListener {
    final Login_Activity activity;

    UnameKeyListener(final Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (!activity.updating) {
            activity.loginState.account.sessionKey = null;
            if (activity.pwdField.getText().toString() != "") {
                activity.pwdField.setText("");
            }
        }
        return false;
    }
}
