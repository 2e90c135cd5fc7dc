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

/** The virtual trade's rules, from the trade tab's "rules" entry: the app's own rule page is shown; the match rules,
 * from the stock match's introduction that the not-signed-up trade tab's hint opens. */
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

    @Test
    public void matchRulesFromTheTradeTabsHint() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Activity main = TradeScreens.mainSignedIn(server, "newcomer9", false);
            Fragment shown = TradeScreens.openTradeTab(main);
            assertTrue("not signed up: " + shown, shown instanceof NoSignUpFragment);
            shown.getView().findViewById(R.id.tv_hint).performClick();
            Activity introduce = Start.start(AccountScreens.nextStarted());
            assertTrue(String.valueOf(introduce), introduce instanceof StockMatchIntroduceActivity);
            introduce.findViewById(R.id.match_rules).performClick();
            Activity rules = Start.start(AccountScreens.nextStarted());
            assertTrue(String.valueOf(rules), rules instanceof StockMatchRuleActivity);
            String page = shadowOf((WebView) rules.findViewById(R.id.web_view)).getLastLoadData().data;
            assertTrue(page, page.contains("炒股大赛规则"));
        } finally {
            TradeScreens.stop(server);
        }
    }
}
