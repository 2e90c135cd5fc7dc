/*
 * Builds a share request from the launching intent's extras and hands it to ShareSdk together with
 * the static result listener, then finishes at once if ShareSdk reports sharing type 7
 * unavailable. Replies coming back in a restored or new intent go to handleWeiboResponse with this
 * activity as the IWeiboHandler.Response, and onResponse forwards the reply to ShareSdk and closes
 * the screen. The static listener is cleared in onDestroy.
 */
package com.yy.a.fe.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.android.sharesdk.ShareSdk;

import unnamed.ShareActionResultListener;
import unnamed.ShareContent;

public class WeiboShareActivity extends BaseFragmentActivity implements IWeiboHandler.Response {

    /**
     * Intent extra keys that callers fill in to describe what to share.
     */
    public final static String EXTRA_SHARE_TITLE = "wei_bo_share_title";
    public final static String EXTRA_SHARE_CONTENT = "wei_bo_share_content";
    public final static String EXTRA_SHARE_ICON_URL = "wei_bo_share_icon_url";
    public final static String EXTRA_SHARE_LINK = "wei_bo_share_link";
    public final static String EXTRA_SHARE_STYLE = "wei_bo_share_style";
    public final static String EXTRA_SHARE_TYPE = "wei_bo_share_type";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // This runs on every creation, including recreation, so a restored activity issues the
        // share again.
        shareFromIntent();
        // A non-null state means the activity is being recreated, so any reply carried in the
        // original intent is handled here.
        if (savedInstanceState != null) {
            ShareSdk.INSTANCE.handleWeiboResponse(getIntent(), this);
        }
        if (!ShareSdk.INSTANCE.isShareAvailable(7)) {
            finish();
        }
    }

    private void shareFromIntent() {
        final Intent intent = getIntent();
        if (intent != null) {
            final String title = intent.getStringExtra(EXTRA_SHARE_TITLE);
            final String content = intent.getStringExtra(EXTRA_SHARE_CONTENT);
            final String iconUrl = intent.getStringExtra(EXTRA_SHARE_ICON_URL);
            final String shareLink = intent.getStringExtra(EXTRA_SHARE_LINK);
            // Missing extras fall back to style 2 and type 7; title, content, icon and link stay
            // null.
            final int style = intent.getIntExtra(EXTRA_SHARE_STYLE, 2);
            final int type = intent.getIntExtra(EXTRA_SHARE_TYPE, 7);
            ShareContent shareContent = new ShareContent(type, title, content, iconUrl);
            shareContent.link = shareLink;
            shareContent.style = style;
            ShareSdk.INSTANCE.share(this, shareContent, mOnActionResultListener);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A reply delivered to the running instance comes in as a new intent and takes the
            // same handling path as on creation.
            ShareSdk.INSTANCE.handleWeiboResponse(intent, this);
        }
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        ShareSdk.INSTANCE.onWeiboResponse(baseResponse);
        finish();
    }

    /**
     * Static, so callers set it before starting the activity; it may still be null when the share
     * is issued.
     */
    public static ShareActionResultListener mOnActionResultListener;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mOnActionResultListener = null;
    }
}
