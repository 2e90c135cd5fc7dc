/*
 * Runs on the handler's looper thread and turns login-flow messages into UI actions on the login
 * activity. LoginThread sends message 0 when an attempt ends; the handler then reads the thread's
 * ticket error, login error and result in that order, reports the outcome through ErrorReporter,
 * and either shows an error, stores the account and delivers a result bundle, or closes the
 * screen. Message 1 forwards a cancel. Message 2 replaces any progress dialog with a busy dialog.
 * Message 3 dismisses the dialog, finishes the activity and clears SdkConfig.currentActivity.
 */
package com.yy.udbsdk;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class LoginActivityHandler extends Handler {
    private Login_Activity activity = null;

    public LoginActivityHandler(final Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int msgId = msg.what;

        switch (msgId) {
            case 0:

                // The busy dialog from message 2 is closed first, so it does not stay on screen
                // over the result or the error.
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                    activity.progressDialog = null;
                }
                {
                    UIError error = null;

                    // A ticket error is set only by LoginThread's connection check, and it closes
                    // the activity in both UI and no-UI mode before the listener is told.
                    error = activity.loginThread.getTicketError();
                    if (error != null) {

                        activity.finish();
                        ErrorReporter.report(error);
                        activity.uiListener.onError(error);
                        return;
                    }
                    error = activity.loginThread.getLoginError();
                    if (error != null) {
                        final String username = activity.loginThread.getAccount();
                        ErrorReporter.report(error, username);
                        if (!activity.noUiMode) {
                            // With the form shown, codes -9 and -8 keep the activity open: a toast
                            // appears, the password mask is cleared and focus moves to the
                            // password field so the user can try again. Any other code, or any
                            // code in no-UI mode, finishes the activity and forwards the error.
                            if (error.errorCode == -9 || error.errorCode == -8) {
                                Toast.makeText(activity, "账户不存在或密码错误", Toast.LENGTH_LONG)
                                        .show();
                                activity.fillPasswordMask(false);
                                activity.pwdField.requestFocus();
                                activity.loginThread = null;

                                return;
                            }
                        }
                        activity.finish();
                        activity.uiListener.onError(error);
                        return;
                    }
                    {

                        // Success path: a success event is reported with the account name before
                        // the result bundle is built from the thread's Ret_DoLogin.
                        String username = activity.loginThread.getAccount();
                        ErrorReporter.report(
                                new UIError("doLogin", 1, 0, "login success", ""),
                                username);

                        Ret_DoLogin ret = activity.loginThread.getResult();

                        Bundle bundle = new Bundle();
                        long udbUid = ret.udbuid;
                        long yyUid = ret.yyuid;
                        String unamed = ret.uname;
                        bundle.putLong("udbuid", udbUid);
                        bundle.putLong("yyuid", yyUid);
                        bundle.putString("uname", unamed);
                        bundle.putString("event", "doLogin");
                        bundle.putInt("step", 1);
                        bundle.putByteArray("session_key", ret.session_token);
                        if (!activity.noUiMode) {
                            activity.loginState.account.username = ret.uname;
                            activity.loginState.account.yyUid = ret.yyuid;
                            activity.loginState.account.udbUid = ret.udbuid;
                            // The caller always receives the session token in the bundle. Only the
                            // stored copy depends on the remember-password choice; when it is off,
                            // the saved record has no key.
                            if (activity.loginState.rememberPassword) {
                                activity.loginState.account.sessionKey = ret.session_token;
                            } else {
                                activity.loginState.account.sessionKey = null;
                            }
                            // Preferences store the last username and the checkbox state. The
                            // timestamp is set just before saving, so
                            // SsoAccountStore.getLatestAccount later picks this account as the
                            // newest record.
                            activity.loginState.saveToPrefs();
                            activity.loginState.account.lastModified = System.currentTimeMillis();
                            SsoAccountStore.saveAccount(activity.loginState.account);
                        }
                        String message = null;
                        Intent intent = activity.getIntent();
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            message = extras.getString("showMsgDialogBeforeOnDone");
                        }
                        // If the launching intent carried showMsgDialogBeforeOnDone, the activity
                        // stays open behind a progress dialog with that text and is stored in
                        // SdkConfig.currentActivity; message 3 later dismisses the dialog,
                        // finishes the activity and clears that field. Otherwise the activity
                        // finishes before onDone is called.
                        if (message != null) {
                            activity.progressDialog = ProgressDialog.show(activity, "请稍候",
                                    message);
                            SdkConfig.currentActivity = activity;
                        } else {
                            activity.finish();
                        }
                        activity.uiListener.onDone(bundle);
                        activity.loginThread = null;
                    }
                }
                break;
            case 1:
                activity.uiListener.onCancel();
                break;
            case 2:
                // In no-UI mode message 2 shows nothing. Otherwise any existing dialog is replaced
                // by an indeterminate busy dialog.
                if (!activity.noUiMode) {
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                    if (activity != null) {
                        activity.progressDialog = ProgressDialog.show(activity, "请稍候", "正在执行登录相关指令...",
                                true);
                    }
                }
                break;
            case 3:
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                activity.finish();
                SdkConfig.currentActivity = null;
                break;
        }
    }
}
