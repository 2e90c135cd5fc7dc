package com.yy.a.fe.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.login.LoginActivity;
import com.yy.a.fe.activity.stock.TradeScreens;
import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeActivity;
import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeTest;
import com.yy.a.fe.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** A trade message: the user's own deal (a buy on the trade tab) adds it and is pushed; the home page's message button
 * counts it and the message list shows it (the message center needs a login first). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class TradeMessageListActivityTest {

    @Test
    public void ownDealShowsInTheMessageList() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            final Activity home = TradeScreens.main(server);
            View messageButton = home.findViewById(com.yy.a.fe.R.id.title);
            final View leftButton = ((com.yy.a.widget.CommonTitle) messageButton).getLeftImageView();

            leftButton.performClick();
            Intent first = AccountScreens.nextStarted();
            assertEquals("not logged in: the login screen first", LoginActivity.class.getName(),
                    first.getComponent().getClassName());
            assertTrue(AccountScreens.login(Start.start(first), "xiaowang", "xiaowang99"));
            assertTrue("the data file's unread message counted", AccountScreens.await(
                    () -> AccountScreens.findText(home.findViewById(com.yy.a.fe.R.id.title), "1") != null, 5000));

            // 实盘小王 buys 100 浦发银行 from the trade tab's card; the deal adds its message, the push server tells the app
            AccountScreens.waitFor("his sign-up known", () -> unnamed.BaseModel.getModel(
                    com.yy.a.sdk_module.model.stock.SignUpModel.class).isSignedUp());
            TradeScreens.openTradeTab(home).getView().findViewById(com.yy.a.fe.R.id.card_my_trade).performClick();
            VirtualTradeActivity trade = (VirtualTradeActivity) Start.start(AccountScreens.nextStarted());
            assertEquals(trade.getString(com.yy.a.fe.R.string.trade_success), VirtualTradeTest.buy100(trade, "600000"));
            AccountScreens.back(trade, home);
            TabHost tabs = (TabHost) home.findViewById(android.R.id.tabhost);
            tabs.getTabWidget().getChildTabViewAt(0).performClick();
            Start.settle(500);
            // the deal's makes two
            assertTrue("the message button counts the message", AccountScreens.await(
                    () -> AccountScreens.findText(home.findViewById(com.yy.a.fe.R.id.title), "2") != null, 5000));

            leftButton.performClick();
            final Activity list = Start.start(AccountScreens.nextStarted());
            assertTrue(list instanceof TradeMessageListActivity);
            assertTrue(Start.visibleTexts(list).toString(),
                    AccountScreens.await(() -> AccountScreens.findText(list, "买入成交 浦发银行") != null, 5000));
            View rows = list.findViewById(com.yy.a.fe.R.id.rv_list);
            assertEquals("a message's row is as wide as the list", rows.getWidth(), ((android.view.ViewGroup) rows).getChildAt(0).getWidth());
        } finally {
            TradeScreens.stop(server);
        }
    }
}
