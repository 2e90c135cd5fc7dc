package com.yy.a.sdk_module.model.commons;

import android.app.Activity;

import com.yy.a.app.CommonApp;
import com.yy.android.sharesdk.ShareSdk;

import unnamed.BaseModel;
import unnamed.Logger2;
import unnamed.ShareActionResultListener;
import unnamed.ShareContent;
import unnamed.WechatApi;

/**
 * 分享：微信、QQ、微博
 */
public class ShareModel extends BaseModel {
    private static final String WECHAT_APP_ID = "wx_yyfe_app";

    /** WeChat's api (payment entry) */
    public static WechatApi wxApi = new WechatApi(CommonApp.getContext(), WECHAT_APP_ID);

    @Override
    public void init() {
        super.init();
        ShareSdk.INSTANCE.init(getApplication());
    }

    public void registerWechat() {
        ShareSdk.INSTANCE.registerWechat(getApplication(), WECHAT_APP_ID);
    }

    public boolean isShareAvailable(int type) {
        return ShareSdk.INSTANCE.isShareAvailable(type);
    }

    public void share(Activity activity, ShareContent content, ShareActionResultListener listener) {
        Logger2.info(this, "share to %d", content == null ? -1 : content.type);
        ShareSdk.INSTANCE.share(activity, content, listener);
    }
}
