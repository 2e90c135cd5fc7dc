package com.yy.a.fe.activity.stock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.login.LocalHTMLViewActivity;
import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeSecondFragment;
import com.yy.a.fe.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The virtual trade's rules, from the trade tab's "rules" entry: the app's own rule page is shown. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class StockMatchRulesTest {

    @Test
    public void tradeRulesShown() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Activity main = TradeScreens.mainSignedIn(server, "reader9", true);
            Fragment shown = TradeScreens.openTradeTab(main);
            assertTrue("signed up: " + shown, shown instanceof VirtualTradeSecondFragment);
            shown.getView().findViewById(R.id.sim_rule_tv).performClick();
            Activity rules = Start.start(AccountScreens.nextStarted());
            assertTrue(String.valueOf(rules), rules instanceof LocalHTMLViewActivity);
            assertTrue(Start.visibleTexts(rules).toString(), Start.visibleTexts(rules).contains("交易规则"));
            WebView web = (WebView) rules.findViewById(R.id.web_view);
            String page = shadowOf(web).getLastLoadData().data;
            assertTrue(page, page.contains("模拟交易规则") && page.contains("100股的整数倍"));
        } finally {
            TradeScreens.stop(server);
        }
    }
}
