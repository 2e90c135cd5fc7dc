/*
 * Handles the completion message of a ticket login run through a LoginRequest, which bind must
 * supply before a message arrives. For message 1 it checks the request's login thread for errors
 * and passes the first one found to the request's listener. On success it saves the account and
 * its session key through SsoAccountWriter, records the username in shared preferences when a
 * context is bound, and hands the uids, name and event to onDone in a bundle. The finally block
 * clears the thread reference on every exit path.
 */
package com.yy.udbsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class LoginResultHandler extends Handler {
    Context context = null;
    LoginRequest loginRequest = null;

    public void bind(Context context, LoginRequest loginRequest) {
        this.context = context;
        this.loginRequest = loginRequest;
    }

    /**
     * Always writes remember_pwd as true together with the name, using the same keys that
     * LoginState reads and writes.
     */
    public void rememberUsername(Context ctx, String uname) {
        SharedPreferences preferences = ctx.getSharedPreferences(SdkConfig.prefsName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("remember_pwd", true);
        editor.putString("last_uname", uname);
        editor.commit();
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case 1:
                try {
                    Ret_DoLogin ret = null;
                    UIError error = null;

                    // The login error is checked before the ticket error here, which is the
                    // reverse of the order in LoginActivityHandler.
                    error = loginRequest.loginThread.getLoginError();
                    if (error != null) {
                        ErrorReporter.report(error);
                        loginRequest.listener.onError(error);
                        return;
                    }
                    error = loginRequest.loginThread.getTicketError();
                    if (error != null) {
                        ErrorReporter.report(error);
                        loginRequest.listener.onError(error);
                        return;
                    }
                    ret = loginRequest.loginThread.getResult();
                    Bundle bundle = new Bundle();
                    long udbUid = ret.udbuid;
                    long yyUid = ret.yyuid;
                    bundle.putLong("udbuid", udbUid);
                    bundle.putLong("yyuid", yyUid);
                    bundle.putString("uname", loginRequest.loginThread.getAccount());
                    bundle.putString("event", "doYYTicketLogin");
                    AccountInfo ai = new AccountInfo();
                    ai.username = ret.uname;
                    ai.yyUid = ret.yyuid;
                    ai.udbUid = ret.udbuid;
                    ai.sessionKey = ret.session_token;
                    if (context != null) {
                        rememberUsername(context, ai.username);
                    }
                    ai.lastModified = System.currentTimeMillis();
                    SsoAccountWriter.saveAccount(ai);
                    loginRequest.listener.onDone(bundle);
                    return;
                } finally {
                    loginRequest.loginThread = null;
                }
        }
    }
}
