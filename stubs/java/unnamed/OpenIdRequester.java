/* Stand-in for the share SDK's QQ open id request (YY's com.yy.android.sharesdk, not published). QQ's sign-in
 * service is not reachable here: a plain stand-in whose request always fails (on the main thread, as QQ's answer
 * would come). */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class OpenIdRequester {
    public static final int LOGIN_TYPE_QQ = 3;

    private OpenIdRequester() {
    }

    public static void request(final String accessToken, final RequestCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(LOGIN_TYPE_QQ, "QQ sign-in service unreachable");
            }
        });
    }
}
