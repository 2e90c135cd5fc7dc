/* Stand-in for the share SDK's Weibo OAuth client (YY's com.yy.android.sharesdk, not published): keeps the app key
 * and redirect address the sign-in was set up with (the Weibo service itself is not reachable here). */
package unnamed;

public final class OAuthClient {
    private static String appKey;
    private static String redirectUri;

    private OAuthClient() {
    }

    public static synchronized void init(String key, String uri) {
        appKey = key;
        redirectUri = uri;
    }

    public static synchronized String getAppKey() {
        return appKey;
    }

    public static synchronized String getRedirectUri() {
        return redirectUri;
    }
}
