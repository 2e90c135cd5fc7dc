/*
 * Callback interfaces for account events: login outcome and login info, the portrait image result,
 * logout, being kicked with a state and message, and nickname or full user info changes.
 */
package unnamed;

public interface AccountListeners {
    interface LoginResultListener {
        void onLoginResult(boolean success, String mobile);
        void onLoginInfoReady(boolean isTestNumber, String mobile);
        void onPortraitImgeReady(String result);
    }

    interface LogoutListener {
        void onLogout();
    }

    interface KickListener {
        void onKick(int state, String info);
    }

    interface UserInfoListener {
        void onUpdateNick(String nick);
        void fakeChange(String nick);

        void onUpdateFullLoginUserInfo();
    }

}
