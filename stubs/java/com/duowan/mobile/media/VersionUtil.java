/* Stand-in for the YY media SDK's VersionUtil (yymediasdk, not published): the app's version name, handed to
 * the media library at init. */
package com.duowan.mobile.media;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {

    public static String getLocalVer(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
