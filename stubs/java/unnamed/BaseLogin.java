/* Stand-in for the share SDK's sign-in base (YY's com.yy.android.sharesdk, not published): one third-party sign-in
 * of a type, with the app's keys for it (from the OpenContext) and the main-thread handler answers are posted on. */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class BaseLogin {
    protected final OpenContext context;
    protected final Handler callbackHandler = new Handler(Looper.getMainLooper());
    protected String appId;
    protected String appKey;
    protected String appSecret;
    protected String redirectUri;
    private final int loginType;

    public BaseLogin(OpenContext context, int loginType) {
        this.context = context;
        this.loginType = loginType;
        OpenContext.AppConfig config = context == null ? null : context.getConfig(loginType);
        if (config != null) {
            appId = config.appId;
            appKey = config.appKey;
            appSecret = config.appSecret;
            redirectUri = config.redirectUri;
        }
    }

    public int getLoginType() {
        return loginType;
    }

    public String getAppId() {
        return appId;
    }
}
