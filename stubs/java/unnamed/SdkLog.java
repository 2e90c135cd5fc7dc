/* Stand-in for the share SDK's log (YY's com.yy.android.sharesdk, not published; its classes lost their package in
 * the decompiled app): formats the message and writes it to the Android log. */
package unnamed;

import android.util.Log;

public final class SdkLog {
    private static final String TAG = "ShareSdk";

    private SdkLog() {
    }

    private static String format(String format, Object... args) {
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }
}
