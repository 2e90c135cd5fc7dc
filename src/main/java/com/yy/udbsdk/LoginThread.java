/*
 * Performs one login attempt off the UI thread and leaves the outcome in fields that
 * LoginActivityHandler reads after message 0; call setParams before start. A non-empty session
 * token with skipSavedTicket false leads to a saved-ticket login with no connection check.
 * Otherwise the thread checks the connection and logs in with the password. A normal run sets
 * exactly one of result, loginError or ticketError. The finally block closes the connection and
 * posts message 0 on every exit.
 */
package com.yy.udbsdk;

class LoginThread extends Thread {
    final Login_Activity activity;
    /**
     * Returned by getAccount and used as the username in error and success reports.
     */
    public String account = "";
    public String password = "";
    public long udbUid = 0;
    public long yyUid = 0;
    public byte[] sessionToken = null;
    public boolean skipSavedTicket = false;
    private UIError loginError = null;
    private UIError ticketError = null;
    private Ret_DoLogin result = null;

    LoginThread(final Login_Activity activity) {
        this.activity = activity;
    }

    public void setParams(String uname, String passwd, byte[] session_token, long yy_uid,
            long udb_uid, boolean ignore_ticket_if_valid) {
        this.account = uname;
        this.password = passwd;
        this.sessionToken = session_token;
        this.yyUid = yy_uid;
        this.udbUid = udb_uid;
        this.skipSavedTicket = ignore_ticket_if_valid;
    }

    public Ret_DoLogin getResult() {
        return result;
    }

    public UIError getTicketError() {
        return ticketError;
    }

    public UIError getLoginError() {
        return loginError;
    }

    public String getAccount() {
        return account;
    }

    @Override
    public void run() {
        try {
            Ret_DoLogin ret = null;
            int errCode = 0;
            // Null and zero-length tokens both fall through to the password path, as does any
            // token when skipSavedTicket is true.
            if (sessionToken != null) {
                if (sessionToken.length != 0) {
                    if (!skipSavedTicket) {
                        ret = UdbSdkCalls.doLoginBySavedTicket(this.account, sessionToken, yyUid,
                                udbUid);
                        // A null return or a nonzero r_code counts as a failure, and the code and
                        // detail are then taken from UdbSdkCalls.getErrno and getErrorStr.
                        if (ret != null && ret.r_code == 0) {
                            result = ret;
                            ticketError = null;
                            loginError = null;
                        } else {
                            loginError = new UIError("doLogin", 1);
                            loginError.errorCode = UdbSdkCalls.getErrno();
                            loginError.errorMessage = "login fail";
                            loginError.errorDetail = UdbSdkCalls.getErrorStr();
                        }
                        return;
                    }
                }
            }
            errCode = SdkConfig.checkConnection();
            if (errCode != 0) {
                ticketError = new UIError("doLogin", 1);
                ticketError.errorCode = errCode;
                ticketError.errorMessage = "can't conn to udb server";
                // For codes below -1000 the fixed message is reused as the detail instead of
                // asking UdbSdkCalls for an error string.
                if (ticketError.errorCode < -1000) {
                    ticketError.errorDetail = ticketError.errorMessage;
                } else {
                    ticketError.errorDetail = UdbSdkCalls.getErrorStr();
                }
                return;
            }
            ret = UdbSdkCalls.doLogin(this.account, password, skipSavedTicket);
            if (ret != null && ret.r_code == 0) {
                result = ret;
                ticketError = null;
                loginError = null;
            } else {
                loginError = new UIError("doLogin", 1);
                loginError.errorCode = UdbSdkCalls.getErrno();
                loginError.errorMessage = "login fail";
                loginError.errorDetail = UdbSdkCalls.getErrorStr();
            }
        } finally {
            UdbSdkCalls.closeConn();
            activity.handler.sendEmptyMessage(0);
        }
    }
}
