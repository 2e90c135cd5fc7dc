/* Stand-in for YY's share SDK (com.yy.android.sharesdk, not published), which shares to and signs in with WeChat,
 * QQ and Weibo through their apps. Here it is a plain stand-in: a target is available only when its app is
 * installed on the device (com.tencent.mm, com.tencent.mobileqq, com.sina.weibo); sharing to an installed app hands
 * the content to it with ACTION_SEND, else the share fails "not installed"; signing in opens the installed app (else
 * fails the same way), whose answer signs in: WeChat's through the WXEntryActivity (errCode 0 with the user's open id
 * and a code, which stands for the token), QQ's and Weibo's as an activity result (RESULT_OK with the open id, "openid"
 * or Weibo's "uid", and "access_token"); a consent reaches the login listener as success with the open id and token
 * of the answer (kept: tokenOf tells the YY sign-in stand-in which token an open id was given), a refusal as failure.
 * Answers to a share (Weibo response, WeChat entry intent, QQ's activity result) reach the pending share listener. */
package com.yy.android.sharesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ShareActionResultListener;
import unnamed.ShareContent;
import unnamed.ShareEventHandler;
import unnamed.WechatBaseResponse;

public enum ShareSdk {
    INSTANCE;

    public static final String WEIBO_ERRCODE = "_weibo_resp_errcode";
    public static final String WEIBO_ERRMSG = "_weibo_resp_errstr";
    public static final String WECHAT_ERRCODE = "_wxapi_baseresp_errcode";
    public static final String WECHAT_ERRSTR = "_wxapi_baseresp_errstr";
    public static final String WECHAT_OPENID = "_wxapi_baseresp_openId";
    public static final String WECHAT_CODE = "_wxapi_sendauth_resp_token";
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_SHARE = 10103;

    /** Result of signing in through a third-party app. */
    public interface LoginListener {
        void onLoginSuccess(int type, String openId, String accessToken);

        void onLoginFailed(int type, String reason);
    }

    private Context context;
    private String wechatAppId;
    private ShareContent pendingContent;
    private ShareActionResultListener pendingListener;
    private LoginListener pendingLogin;
    private int pendingLoginType;
    private final Map<String, String> tokens = new ConcurrentHashMap<String, String>();

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerWechat(Context context, String appId) {
        init(context);
        wechatAppId = appId;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    private static String packageOf(int type) {
        switch (type) {
            case ShareContent.TYPE_WEIXIN_FRIEND:
            case ShareContent.TYPE_WEIXIN_TIMELINE:
                return "com.tencent.mm";
            case ShareContent.TYPE_QQ:
            case ShareContent.TYPE_QZONE:
                return "com.tencent.mobileqq";
            case ShareContent.TYPE_WEIBO:
                return "com.sina.weibo";
            default:
                return null;
        }
    }

    private boolean installed(String pkg) {
        if (pkg == null || context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isShareAvailable(int type) {
        return installed(packageOf(type));
    }

    public void share(Activity activity, ShareContent content, ShareActionResultListener listener) {
        if (context == null) {
            init(activity);
        }
        if (content == null) {
            if (listener != null) {
                listener.onShareFailed(null, "no content");
            }
            return;
        }
        String pkg = packageOf(content.type);
        if (!installed(pkg)) {
            if (listener != null) {
                listener.onShareFailed(content, "not installed");
            }
            return;
        }
        pendingContent = content;
        pendingListener = listener;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(pkg);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, content.title);
        intent.putExtra(Intent.EXTRA_TEXT, content.link == null ? content.content : content.content + " " + content.link);
        if (pkg.equals("com.tencent.mobileqq")) {
            activity.startActivityForResult(intent, REQUEST_SHARE);
        } else {
            activity.startActivity(intent);
        }
    }

    public void login(Activity activity, int type, LoginListener listener) {
        if (context == null) {
            init(activity);
        }
        String pkg = packageOf(type);
        if (!installed(pkg)) {
            if (listener != null) {
                listener.onLoginFailed(type, "not installed");
            }
            return;
        }
        pendingLogin = listener;
        pendingLoginType = type;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setPackage(pkg);
        if (pkg.equals("com.tencent.mm")) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, REQUEST_LOGIN);
        }
    }

    /** the token the last consent for this open id gave, null for none */
    public String tokenOf(String openId) {
        return openId == null ? null : tokens.get(openId);
    }

    private void finishLogin(boolean consent, String openId, String token, String reason) {
        LoginListener listener = pendingLogin;
        pendingLogin = null;
        if (listener == null) {
            return;
        }
        if (consent && openId != null && token != null) {
            tokens.put(openId, token);
            listener.onLoginSuccess(pendingLoginType, openId, token);
        } else {
            listener.onLoginFailed(pendingLoginType, consent ? "no open id or token in the answer" : reason);
        }
    }

    private void finish(int code, String message) {
        ShareActionResultListener listener = pendingListener;
        ShareContent content = pendingContent;
        pendingListener = null;
        pendingContent = null;
        if (listener == null) {
            return;
        }
        if (code == 0) {
            listener.onShareSuccess(content);
        } else if (code == 1 || code == WechatBaseResponse.ERR_USER_CANCEL) {
            listener.onShareCancel(content);
        } else {
            listener.onShareFailed(content, message);
        }
    }

    public void handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
        if (intent == null || handler == null || !intent.hasExtra(WEIBO_ERRCODE)) {
            return;
        }
        BaseResponse response = new BaseResponse();
        response.errCode = intent.getIntExtra(WEIBO_ERRCODE, 2);
        response.errMsg = intent.getStringExtra(WEIBO_ERRMSG);
        handler.onResponse(response);
    }

    public void onWeiboResponse(BaseResponse response) {
        if (response != null) {
            finish(response.errCode, response.errMsg);
        }
    }

    public void handleIntent(Intent intent, ShareEventHandler handler) {
        if (intent == null || handler == null || !intent.hasExtra(WECHAT_ERRCODE)) {
            return;
        }
        WechatBaseResponse response = new WechatBaseResponse();
        response.errCode = intent.getIntExtra(WECHAT_ERRCODE, -1);
        response.errStr = intent.getStringExtra(WECHAT_ERRSTR);
        response.openId = intent.getStringExtra(WECHAT_OPENID);
        response.code = intent.getStringExtra(WECHAT_CODE);
        handler.onResp(response);
    }

    public void handleResponse(WechatBaseResponse response) {
        if (response != null && pendingLogin != null && packageOf(pendingLoginType).equals("com.tencent.mm")) {
            finishLogin(response.errCode == 0, response.openId, response.code, response.errStr);
        } else if (response != null) {
            finish(response.errCode, response.errStr);
        }
    }

    /** QQ's answer, and Weibo's to a sign-in, come back as an activity result */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOGIN && pendingLogin != null) {
            Intent answer = data == null ? new Intent() : data;
            String openId = answer.getStringExtra(pendingLoginType == ShareContent.TYPE_WEIBO ? "uid" : "openid");
            finishLogin(resultCode == Activity.RESULT_OK, openId, answer.getStringExtra("access_token"), "refused");
            return;
        }
        if (pendingListener != null && pendingContent != null
                && (pendingContent.type == ShareContent.TYPE_QQ || pendingContent.type == ShareContent.TYPE_QZONE)) {
            finish(resultCode == Activity.RESULT_OK ? 0 : 1, null);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
