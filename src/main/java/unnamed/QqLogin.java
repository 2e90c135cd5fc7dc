/*
 * Handles the result of a QQ authorization for the login flow. QqAuthHandler reads the token
 * fields from the returned Intent extras, builds and saves a QqNumTokenInfo, then asks
 * OpenIdRequester for an open id. When the open id arrives, it is stored on the token, the token
 * is saved again, and a completion notice is posted through callbackHandler to the listener. Error
 * extras post a failure notice instead. The handler and the outer login share tokenInfo, openId
 * and listener.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * qq登录 腾讯互联
 */
public class QqLogin extends BaseLogin {
    private String scope = "get_user_info,get_user_profile,add_share,add_topic,list_album,upload_pic,add_album";
    private String redirectUrl = "auth://tauth.qq.com/";
    AuthListener listener;
    QqNumTokenInfo tokenInfo;
    SimpleUserInfo userInfo;
    private String openId;
    /**
     * One handler per login, returned by getAuthHandler; as an inner class it writes straight into
     * this login's fields.
     */
    private QqAuthHandler handler = new QqAuthHandler();

    public QqLogin(OpenContext udbOpenContext, int loginType) {
        super(udbOpenContext, loginType);
    }

    public QqAuthHandler getAuthHandler() {
        return this.handler;
    }

    /**
     * 发布取消通知
     */
    private void postCancel(AuthListener listener) {
        callbackHandler.post(new CancelNotifier(this, listener));
    }

    /**
     * 发布成功通知
     */
    private void postComplete(AuthListener listener) {
        callbackHandler.post(new CompleteNotifier(this, listener));
    }

    /**
     * qq login auth handler
     */
    public class QqAuthHandler {
        /**
         * Alias for the enclosing login, used by every method below.
         */
        QqLogin owner = QqLogin.this;

        public void handleIntent(Intent intent) {
            Bundle bundle = intent.getExtras();
            String raw = bundle.getString("raw");
            String token = bundle.getString("access_token");
            String expireIn = bundle.getString("expires_in");
            String error = bundle.getString("error");
            bundle.getString("error_description");
            String qqNum = bundle.getString("qq_num");

            // Raw payload and token are logged only as *** when present, so their values stay out
            // of the debug log; expiry and QQ number are logged as they are.
            SdkLog.debug(String.format(
                    "raw: %s, access_token:%s, expires_in:%s,qqNum:%s", raw == null ? null : "***",
                    token == null ? null : "***", expireIn, qqNum));

            // Any non-empty error ends the flow with a failure notice before a token is built or
            // saved.
            if (!TextUtils.isEmpty(error)) {
                notifyFail();
                return;
            }

            owner.tokenInfo = new QqNumTokenInfo();
            owner.tokenInfo.setAppId(owner.getAppId());
            owner.tokenInfo.setAccessToken(token);

            // Only an all-digit expires_in is parsed, for example "7776000"; a missing or
            // non-numeric value is skipped rather than thrown on, leaving expiresIn unset here.
            if (expireIn != null && expireIn.matches("[0-9]+")) {
                owner.tokenInfo.setExpiresIn(Long.parseLong(expireIn));
            }

            owner.tokenInfo.setQqNum(qqNum);

            // Auth time is kept in seconds, so 1700000000123 ms becomes 1700000000.
            long authTime = System.currentTimeMillis() / 1000;

            owner.tokenInfo.setAuthTime(authTime);

            // The token is saved here without an open id and saved again in handleOpenIdResult
            // once the open id is known.
            owner.context.saveToken(owner.tokenInfo);

            // Without a QQ number no open id is requested, so this path posts no completion
            // notice.
            if (!TextUtils.isEmpty(qqNum)) {
                requestOpenId(token);
            }
        }

        /**
         * get open id
         */
        private void requestOpenId(String tokenKey) {
            // A null token skips the request silently.
            if (tokenKey != null) {
                OpenIdRequester.request(tokenKey, new OpenIdCallback(this));
            }
        }

        /**
         * 发布取消通知
         */
        final void notifyCancel() {
            owner.postCancel(this.owner.listener);
        }

        /**
         * 处理open Id 返回的结果
         */
        void handleOpenIdResult(Object result) {
            // Any other result type is ignored, so nothing is saved and no completion is posted.
            if (result instanceof OpenIdResult) {
                OpenIdResult openId = (OpenIdResult) result;
                owner.openId = openId.getOpenId();
                SdkLog.debug(" QZone V2 openId = %s", owner.openId);
                if (owner.tokenInfo != null) {
                    owner.tokenInfo.setOpenId(owner.openId);
                }
                owner.context.saveToken(owner.tokenInfo);
                this.owner.postComplete(this.owner.listener);
            }
        }

        /**
         * 发布失败通知
         */
        final void notifyFail() {
            // The failure notice carries this handler, not the listener directly.
            this.owner.callbackHandler.post(new AuthFailNotifier(this));
        }
    }

}
