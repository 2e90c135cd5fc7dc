package com.yy.a.fe.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.main.StockEventsBannerActivity;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.widget.dialog.ShareDialog;
import com.yy.a.widget.CommonTitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Sharing the stock events page: its share button shows the share dialog; WeChat is not installed (the share
 * fails and says so); Weibo opens the share screen with the page's content, which closes as Weibo is missing. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class WeiboShareActivityTest {

    private static ShareDialog shareDialog(FragmentActivity activity) {
        java.util.List<android.support.v4.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (android.support.v4.app.Fragment f : fragments == null ? new java.util.ArrayList<android.support.v4.app.Fragment>() : fragments) {
            if (f instanceof ShareDialog && f.isAdded()) {
                return (ShareDialog) f;
            }
        }
        return null;
    }

    @Test
    public void shareOpensTheShareScreen() throws Exception {
        AccountScreens.freshApp();
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            Intent open = new Intent(RuntimeEnvironment.getApplication(), StockEventsBannerActivity.class);
            open.putExtra("url", "http://act.stockapp.example/stock-events");
            final FragmentActivity page = (FragmentActivity) Start.start(open);

            ((CommonTitle) page.findViewById(R.id.commonTitle)).getRightImageView().performClick();
            assertTrue("the share dialog shows", AccountScreens.await(() -> shareDialog(page) != null, 3000));
            shareDialog(page).getDialog().findViewById(R.id.wx_friend_share_text).performClick();
            Start.settle(300);
            assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

            ((CommonTitle) page.findViewById(R.id.commonTitle)).getRightImageView().performClick();
            assertTrue(AccountScreens.await(() -> shareDialog(page) != null, 3000));
            shareDialog(page).getDialog().findViewById(R.id.weibo_share_text).performClick();
            Intent toWeibo = AccountScreens.nextStarted();
            assertNotNull(toWeibo);
            assertEquals(WeiboShareActivity.class.getName(), toWeibo.getComponent().getClassName());
            assertEquals("http://act.stockapp.example/stock-events", toWeibo.getStringExtra(WeiboShareActivity.EXTRA_SHARE_LINK));
            assertEquals(page.getString(R.string.stock_events_share_title),
                    toWeibo.getStringExtra(WeiboShareActivity.EXTRA_SHARE_TITLE));
            Activity weibo = Start.start(toWeibo);
            assertTrue("Weibo is not installed: the share screen closes", weibo.isFinishing());
        } finally {
            server.stop();
        }
    }
}
