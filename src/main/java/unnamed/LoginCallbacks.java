package unnamed;

/** Notices about signing in that the optional-stock screens follow (through NotificationCenter). */
public interface LoginCallbacks {

    /** an action needs a signed-in user; argument is what to do after signing in (e.g. the stock code to add) */
    interface LoginListener {
        void toLogin(String argument);
    }

    interface LogoutListener {
        void onLogout();
    }
}
