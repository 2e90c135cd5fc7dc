package com.yy.a.sdk_module.model.login;

import android.app.Activity;
import android.content.SharedPreferences;

import com.yy.android.sharesdk.ShareSdk;
import com.yy.sdk.SelfInfoModel;

import unnamed.BaseModel;
import unnamed.Logger2;

/**
 * 第三方登录（微博、QQ、微信）：由分享sdk授权，再用授权得到的帐号登录
 */
public class ThirdpartyLoginModel extends BaseModel implements ShareSdk.LoginListener {
    public static final int TYPE_WEIXIN = 1;
    public static final int TYPE_QQ = 3;
    public static final int TYPE_WEIBO = 7;

    private static final String thirdUidKey = "third_login_uid";
    private static final String thirdTypeKey = "third_login_type";

    private int pendingType = 0;

    public void loginByWeibo(Activity activity) {
        login(activity, TYPE_WEIBO);
    }

    public void loginByQq(Activity activity) {
        login(activity, TYPE_QQ);
    }

    public void loginByWeixin(Activity activity) {
        login(activity, TYPE_WEIXIN);
    }

    private void login(Activity activity, int type) {
        pendingType = type;
        ShareSdk.INSTANCE.login(activity, type, this);
    }

    @Override
    public void onLoginSuccess(int type, String openId, String accessToken) {
        LoginModel loginModel = getModel(LoginModel.class);
        loginModel.markThirdPartyLogin();
        loginModel.login(openId, accessToken, true, "third_party_" + type);
    }

    @Override
    public void onLoginFailed(int type, String reason) {
        Logger2.error(this, "third party login %d failed: %s", type, reason);
        pendingType = 0;
        getModel(LoginModel.class).notifyThirdPartyLogin(false);
    }

    /**
     * 第三方帐号登录成功，记下其uid
     */
    public void onUserIdResolved(long uid) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(thirdUidKey, uid);
        editor.putInt(thirdTypeKey, pendingType);
        editor.commit();
        pendingType = 0;
        getModel(LoginModel.class).notifyThirdPartyLogin(uid > 0);
    }

    /**
     * 登录的帐号不是上次第三方登录的帐号时，忘掉第三方登录记录
     */
    public void checkThirdLoginUid() {
        long saved = getPreferences().getLong(thirdUidKey, 0);
        if (saved != 0 && saved != SelfInfoModel.uid()) {
            SharedPreferences.Editor editor = getPreferences().edit();
            editor.remove(thirdUidKey);
            editor.remove(thirdTypeKey);
            editor.commit();
        }
    }

    public boolean isThirdPartyLogin() {
        return getPreferences().getLong(thirdUidKey, 0) == SelfInfoModel.uid() && SelfInfoModel.uid() != 0;
    }
}
