/* Stand-in for YY's UDB sign-in SDK (not published): the SDK sends its errors to UDB's feedback service; with no
 * such service here they are written to the log. */
package com.yy.udbsdk;

import android.util.Log;

class ErrorReporter {
    static void report(UIError error) {
        report(error, null);
    }

    static void report(UIError error, String uname) {
        Log.w("udbsdk", "error " + error + (uname == null ? "" : " uname=" + uname));
    }
}
