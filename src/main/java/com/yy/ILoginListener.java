/*
 * Callback contract reporting guest and user login outcomes, with a result code passed whenever a
 * login fails.
 */
package com.yy;

public interface ILoginListener {
    enum LoginResultCode {
        LoginSucc,
        ErrPassword,
        ErrUserNotExist,
        ErrUserKicked,
        ErrUserBaned,
        ErrNetwork,
        ErrUnknown
    }

    public void onGuestLoginSucc();
    public void onGuestLoginFail(LoginResultCode resultCode);
    public void onUserLoginSucc();
    public void onUserLoginFail(LoginResultCode resultCode);
}
