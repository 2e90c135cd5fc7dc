/* Stand-in for YY's share SDK WeChat entry activity base (com.yy.android.sharesdk.weixin, not published): the
 * activity WeChat starts with its answer; the answer in the starting intent is handed to onResp (through the share
 * SDK), a request from WeChat to onReq. */
package com.yy.android.sharesdk.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yy.android.sharesdk.ShareSdk;

import unnamed.ShareEventHandler;

public abstract class BaseWXEntryActivity extends Activity implements ShareEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareSdk.INSTANCE.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ShareSdk.INSTANCE.handleIntent(intent, this);
    }
}
