/* Stand-in for YY's UDB sign-in SDK (not published): the SDK's shared settings: the listeners of the running
 * screens, the preferences file, the activity being shown, and the server check. */
package com.yy.udbsdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;

class SdkConfig {
    static final String prefsName = "udbsdk_prefs";
    static UIListener loginListener;
    static UIListener chPwdListener;
    static UIListener regListener;
    static UIListener regWebListener;
    static Activity currentActivity;

    static void prepareActivity(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    static int checkConnection() {
        return UdbServer.connect();
    }
}
