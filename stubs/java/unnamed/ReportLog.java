/* Stand-in for the Hiido statistics SDK's log (com.yy.hiidostatis, not published; the class lost its package in the
 * decompiled app): formats the line and writes it to the Android log. */
package unnamed;

import android.util.Log;

public final class ReportLog {
    private static final String TAG = "HiidoReport";

    private ReportLog() {
    }

    public static void info(String format, Object... args) {
        String line = format;
        if (args != null && args.length > 0) {
            try {
                line = String.format(format, args);
            } catch (RuntimeException e) {
                line = format;
            }
        }
        Log.i(TAG, line);
    }
}
