/* Stand-in for YY's share SDK (com.yy.android.sharesdk, not published), which shares to and signs in with WeChat,
 * QQ and Weibo through their apps. Here it is a plain stand-in: a target is available only when its app is
 * installed on the device (com.tencent.mm, com.tencent.mobileqq, com.sina.weibo); sharing to an installed app hands
 * the content to it with ACTION_SEND, else the share fails "not installed"; signing in through those apps fails the
 * same way (the sign-in services are not reachable). Answers coming back from the apps (Weibo response, WeChat
 * entry intent) reach the pending listener. */
package com.yy.android.sharesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;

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

    /** Result of signing in through a third-party app. */
    public interface LoginListener {
        void onLoginSuccess(int type, String openId, String accessToken);

        void onLoginFailed(int type, String reason);
    }

    private Context context;
    private String wechatAppId;
    private ShareContent pendingContent;
    private ShareActionResultListener pendingListener;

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
        activity.startActivity(intent);
    }

    public void login(Activity activity, int type, LoginListener listener) {
        if (context == null) {
            init(activity);
        }
        if (listener != null) {
            listener.onLoginFailed(type, installed(packageOf(type)) ? "sign-in service unreachable" : "not installed");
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
        handler.onResp(response);
    }

    public void handleResponse(WechatBaseResponse response) {
        if (response != null) {
            finish(response.errCode, response.errStr);
        }
    }

    /** QQ's answer comes back as an activity result */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (pendingListener != null && pendingContent != null
                && (pendingContent.type == ShareContent.TYPE_QQ || pendingContent.type == ShareContent.TYPE_QZONE)) {
            finish(resultCode == Activity.RESULT_OK ? 0 : 1, null);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
