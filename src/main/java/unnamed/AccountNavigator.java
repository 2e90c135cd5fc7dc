package unnamed;

import android.app.Activity;

/**
 * Opens the securities-account (开户) screen.
 */
public class AccountNavigator {

    public static void openAccount(Activity activity) {
        AwardNavigator.showOpenAccount(activity);
    }
}
