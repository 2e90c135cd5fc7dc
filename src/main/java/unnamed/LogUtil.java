package unnamed;

import android.util.Log;

/** Android's log under the short names the views use. */
public class LogUtil {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
