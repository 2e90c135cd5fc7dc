package com.yy.a.fe.activity.share;

import static com.yy.a.fe.AccountScreens.findText;
import static com.yy.a.fe.AccountScreens.nextStarted;
import static com.yy.a.fe.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.community.CommentListActivity;
import com.yy.a.fe.activity.optional.OptionalStockTest;
import com.yy.a.fe.activity.stock.TradeScreens;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.wxapi.WXEntryActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing a stock's discussion to QQ, from the start: the discussion's page shares through the share dialog; QQ is
 * started for its answer, and its consent reads as shared. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class QqShareTest {

    @Test
    public void discussionSharedToQq() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            AccountScreens.freshApp();
            Start.pointAppAt(server);
            TradeScreens.trust(server);
            Activity main = AccountScreens.startToMain();
            WXEntryActivityTest.install("com.tencent.mobileqq");

            Activity stock = OptionalStockTest.openFromSearch(main, "600000", "浦发银行");
            ((TabLayout) stock.findViewById(R.id.tabPagerStrip)).getTabAt(1).select();
            waitFor("the teacher's discussion", () -> findText(stock, "详细点位在我的TA计划里") != null);
            AccountScreens.tap(findText(stock, "详细点位在我的TA计划里"));
            Activity page = Start.start(nextStarted());
            assertTrue(String.valueOf(page), page instanceof CommentListActivity);
            waitFor("the discussion's page", () -> findText(page, "详细点位在我的TA计划里") != null);

            page.findViewById(R.id.share_view).performClick();
            Start.settle(300);
            ShadowDialog.getLatestDialog().findViewById(R.id.qq_share_text).performClick();
            ShadowActivity shadow = shadowOf(page);
            ShadowActivity.IntentForResult toQq = shadow.getNextStartedActivityForResult();
            assertEquals("com.tencent.mobileqq", toQq.intent.getPackage());
            assertTrue("QQ is started for its answer", toQq.requestCode >= 0);
            shadow.receiveResult(toQq.intent, Activity.RESULT_OK, null);
            Start.settle(300);
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        } finally {
            TradeScreens.stop(server);
        }
    }
}
