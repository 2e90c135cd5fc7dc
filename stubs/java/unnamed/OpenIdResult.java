/* Stand-in for the share SDK's QQ open id answer (YY's com.yy.android.sharesdk, not published). */
package unnamed;

public class OpenIdResult {
    private final String openId;

    public OpenIdResult(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }
}
