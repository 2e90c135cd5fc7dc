/*
 * Holds the login screen's current account and remember-password flag, and moves them to and from
 * the shared preferences named by SdkConfig.prefsName under the keys last_uname and remember_pwd.
 */
package com.yy.udbsdk;

import android.content.Context;
import android.content.SharedPreferences;

class LoginState {
    public AccountInfo account;
    public boolean rememberPassword;
    final Login_Activity activity;

    LoginState(final Login_Activity activity) {
        this.activity = activity;
        account = new AccountInfo();
    }

    public void saveToPrefs() {
        SharedPreferences preferences = activity.getSharedPreferences(SdkConfig.prefsName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("remember_pwd", rememberPassword);
        editor.putString("last_uname", account.username);
        editor.commit();
    }

    public void loadAccount(String uname) {
        SharedPreferences preferences = activity.getSharedPreferences(SdkConfig.prefsName,
                Context.MODE_PRIVATE);
        // With no name given, the last saved name is restored, and remember-password defaults to
        // true when it was never stored. An explicit name always turns remember-password on.
        if (uname == null) {
            account.username = preferences.getString("last_uname", "");
            rememberPassword = preferences.getBoolean("remember_pwd", true);
        } else {
            account.username = uname;
            rememberPassword = true;
        }
    }
}
