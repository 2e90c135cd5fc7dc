/* Stand-in for the share SDK's sign-in over the service's HTTP API (YY's com.yy.android.sharesdk, not published):
 * the listener waiting for the answer, the token and the user the sign-in got. */
package unnamed;

public abstract class HttpAuthLogin extends BaseLogin {
    AuthListener listener;
    TokenInfo token;
    UserInfo userInfo;

    public HttpAuthLogin(OpenContext context, int loginType) {
        super(context, loginType);
    }
}
