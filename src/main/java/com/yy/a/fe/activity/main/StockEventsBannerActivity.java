/*
 * Web page screen, extending WebViewActivity, for the stock events banner, with share and back
 * buttons in the title bar. It replaces the page's appJavaScriptBridge with its own bridge. The
 * bridge passes every call to the inherited handling and also opens the personal rank review
 * screen when the page sends the review jump name. Sharing uses a fixed events link, and activity
 * results are forwarded to ShareSdk.
 */
package com.yy.a.fe.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.login.WebViewActivity;
import com.yy.android.sharesdk.ShareSdk;
import com.yy.sdk.SelfInfoModel;

import unnamed.ShareHelper;
import unnamed.StockBackListener;
import unnamed.StockShareClickListener;

public class StockEventsBannerActivity extends WebViewActivity {
    /**
     * Call name sent from page JavaScript that opens the rank review screen.
     */
    private static final String JUMP_MY_RANKS_REVIEW = "JumpStockGameMyRanksReview";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addRightButton(true, R.drawable.title_share, "", new StockShareClickListener(this));
        addLeftButton(true, R.drawable.back, "", new StockBackListener(this));

        // Any bridge already registered under this name is removed first so page scripts reach
        // this subclass's bridge.
        mWebView.removeJavascriptInterface("appJavaScriptBridge");
        mWebView.addJavascriptInterface(new AppJavaScriptBridge(), "appJavaScriptBridge");
    }

    private void share() {
        String title = getString(R.string.stock_events_share_title);
        String content = getString(R.string.stock_rank_share_content);
        String iconUrl = "http://tutor.stockapp.example/assets/images/common/wxshare.png";
        String shareLink = "http://act.stockapp.example/stock-events";

        ShareHelper.share(this, mDialogModel, content, title, shareLink, iconUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ShareSdk.INSTANCE.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Inner class, so it can start activities through the enclosing StockEventsBannerActivity.
     */
    class AppJavaScriptBridge extends MyNewJavaScriptInterface {

        private AppJavaScriptBridge() {
            super();
        }

        @Override
        @JavascriptInterface
        public void callNative(String name, String params) {
            // Every call still gets the inherited handling first; the review jump is handled in
            // addition to it.
            super.callNative(name, params);
            if (JUMP_MY_RANKS_REVIEW.equals(name)) {
                // WebView calls JavascriptInterface methods on a background thread, not the UI
                // thread; the review screen is given its page through the url extra with the
                // current user's uid.
                Intent intent = new Intent(StockEventsBannerActivity.this, PersonalStockRankReviewActivity.class);
                intent.putExtra("url", "http://act.stockapp.example/stock-report?uid=" + SelfInfoModel.uid());
                startActivity(intent);
            }
        }

    }

    /**
     * Static entry point so the share listener can call the private share method.
     */
    public static void triggerShare(StockEventsBannerActivity activity) {
        activity.share();
    }

}
