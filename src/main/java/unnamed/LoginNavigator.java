package unnamed;

import android.app.Activity;

/**
 * Opens the login screen.
 */
public class LoginNavigator {

    public static void navigateToLogin(Activity activity, String loginFrom) {
        AwardNavigator.toLogin(activity, loginFrom);
    }
}
