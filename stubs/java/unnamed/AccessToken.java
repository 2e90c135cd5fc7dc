/* Stand-in for the share SDK's OAuth access token (YY's com.yy.android.sharesdk, not published): a token and its
 * lifetime in seconds; valid when both are present and the lifetime is a positive number. */
package unnamed;

import android.text.TextUtils;

public class AccessToken {
    private final String token;
    private final String expiresIn;

    public AccessToken(String token, String expiresIn) {
        this.token = token;
        this.expiresIn = expiresIn;
    }

    public String getToken() {
        return token;
    }

    public boolean isValid() {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(expiresIn) || !expiresIn.matches("[0-9]+")) {
            return false;
        }
        return Long.parseLong(expiresIn) > 0;
    }
}
