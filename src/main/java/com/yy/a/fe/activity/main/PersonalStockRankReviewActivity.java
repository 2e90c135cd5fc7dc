/*
 * Web page screen, extending WebViewActivity, that adds share and back buttons to the title bar.
 * Sharing builds a title, text, icon and a report link with the current user's uid, and passes
 * them with mDialogModel to ShareHelper. Activity results are forwarded to ShareSdk so share flows
 * started from here can complete.
 */
package com.yy.a.fe.activity.main;

import android.content.Intent;
import android.os.Bundle;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.login.WebViewActivity;
import com.yy.android.sharesdk.ShareSdk;
import com.yy.sdk.SelfInfoModel;

import unnamed.ReviewBackListener;
import unnamed.ShareClickListener;
import unnamed.ShareHelper;

public class PersonalStockRankReviewActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addRightButton(true, R.drawable.title_share, "", new ShareClickListener(this));
        addLeftButton(true, R.drawable.back, "", new ReviewBackListener(this));
    }

    private void shareReport() {
        String title = getString(R.string.my_stock_rank_report);
        String content = getString(R.string.stock_rank_share_content);
        String iconUrl = "http://tutor.stockapp.example/assets/images/common/wxshare.png";
        // The uid is read when sharing, so the link points at the report of whoever is signed in
        // at that moment.
        String shareLink = "http://act.stockapp.example/stock-report?uid=" + SelfInfoModel.uid();

        ShareHelper.share(this, mDialogModel, content, title, shareLink, iconUrl);

    }

    /**
     * Static entry point so code outside this class, such as the share listener, can trigger the
     * private shareReport.
     */
    public static void triggerShareReport(PersonalStockRankReviewActivity activity) {
        activity.shareReport();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from share screens started here reach ShareSdk only through this forwarding.
        ShareSdk.INSTANCE.handleActivityResult(requestCode, resultCode, data);
    }
}
