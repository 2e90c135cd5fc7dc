package unnamed;

/**
 * Notices of the login model (through NotificationCenter) and the groups of them the other models listen to.
 * A model that only cares about the user signing out implements one of the sub-interfaces of {@link LogoutObserver}.
 */
public interface Listener {

    /** the user signed out */
    interface LogoutObserver {
        void onLogout();
    }

    /** the account was signed in elsewhere or kicked off by the server */
    interface KickObserver {
        void onKick(int reason, String msg);
    }

    /** the channel session ends with the login */
    interface SessionObserver extends LogoutObserver {
    }

    interface LogoutListener extends LogoutObserver {
    }

    interface ListenerB extends LogoutObserver {
    }

    /** the trade account: sign-out, and the stock game player (strategy) of the user */
    interface AccountObserver extends LogoutObserver {
        void onGameUserAck(GameUser gameUser);
    }

    interface LoginResultObserver {
        void onLoginResult(boolean success, String message);
    }

    interface LoginPromptObserver {
        void onLoginBan(String title, String content);

        void onKeyVerify(String data);

        void onIdentifyCode(String picType, byte[] picData, String context);

        void onLoginInfoReady(boolean ready, String loginExtra);

        void onPortraitImgeReady(String portraitUrl);
    }

    interface UserInfoObserver {
        void onUpdateFullLoginUserInfo();

        void onUpdateNick(boolean updated, String nick);
    }
}
