/*
 * Login for an OAuth token that is loaded from the OpenContext rather than requested. login checks
 * the app configuration, then either reuses a token already held or obtains the stored one,
 * reporting success only when both its access token and expiry are non-empty. The constructor
 * primes the token with a silent login(null). The listener, token and userInfo fields are read by
 * the notifiers that ShareCallback posts.
 */
package unnamed;

import android.text.TextUtils;

public class TokenLogin extends BaseLogin {

    OAuthToken token;

    UserNameInfo userInfo;

    AuthListener listener;

    private RequestListener shareCallback = new ShareCallback(this);

    public TokenLogin(OpenContext udbOpenContext, int loginType) {
        super(udbOpenContext, loginType);

        // With a null listener, a missing configuration fails silently and the constructor leaves
        // token unset.
        if (checkParams(null)) {
            OAuthClient.init(this.appKey, this.redirectUri);
            login(null);
        }
    }

    public void login(AuthListener listener) {
        if (checkParams(listener)) {

            // A token already held is reported as success without its expiry being checked again.
            // With a null listener this step is skipped and the token is reloaded from the
            // context.
            if (this.token != null && listener != null) {
                listener.onCompleteSuc(this.token, null, null);
                return;
            }

            TokenInfo authToken = context.obtainToken(getLoginType());
            if (authToken != null) {
                // The stored token must be an OAuthToken; the cast throws ClassCastException for
                // any other TokenInfo type.
                this.token = (OAuthToken) authToken;

                if (listener != null) {
                    AccessToken authRequest = buildAuthResult();
                    // Only non-empty access token and expiry are checked here, via buildAuthResult
                    // and AccessToken.isValid. On failure, code 9 is reported, but the loaded
                    // token remains held.
                    if (authRequest != null && authRequest.isValid()) {
                        listener.onCompleteSuc(this.token, null, null);
                    } else {
                        listener.onFail(9);
                    }
                }
            } else if (listener != null) {
                // A missing stored token for this login type is reported as 21, and only to a
                // non-null listener.
                listener.onFail(21);
            }
        }
    }

    /**
     * 获取 accessToken
     */
    private String getAccessToken() {
        String token = null;
        if (this.token != null && !TextUtils.isEmpty(this.token.getAccessToken())) {
            token = this.token.getAccessToken();
        }
        return token;
    }

    /**
     * 获取 超时时间
     */
    private String getExpiresIn() {
        String expiresIn = null;

        if (this.token != null && !TextUtils.isEmpty(this.token.getExpiresIn())) {
            expiresIn = this.token.getExpiresIn();
        }

        return expiresIn;
    }

    /**
     * 构建 auth result
     */
    private AccessToken buildAuthResult() {
        AccessToken authRequest = null;
        String accessToken = getAccessToken();
        String expiresIn = getExpiresIn();

        // The token itself is masked in the log; only whether it is null shows.
        SdkLog.debug("token = %s , expiresIn = %s ", accessToken == null ? null : "***", expiresIn);
        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn)) {
            authRequest = new AccessToken(accessToken, expiresIn);
        }
        return authRequest;
    }


    /**
     * 效验参数
     */
    private boolean checkParams(AuthListener listener) {
        boolean isGoodParams = false;
        // appKey, appSecret and redirectUri must all be non-empty; otherwise code 28 goes to a
        // non-null listener.
        if (TextUtils.isEmpty(this.appKey) || TextUtils.isEmpty(this.appSecret) || TextUtils.isEmpty(this.redirectUri)) {
            if (listener != null) {
                listener.onFail(28);
            }
        } else {
            isGoodParams = true;
        }

        return isGoodParams;
    }
}
