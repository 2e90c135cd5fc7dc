package unnamed;

import android.app.Activity;

/** Opens the sign-in screen, saying where the user comes from. */
public class LoginNavigator {

    public static void navigateToLogin(Activity activity, String from) {
        Navigator.openLogin(activity, from);
    }
}
