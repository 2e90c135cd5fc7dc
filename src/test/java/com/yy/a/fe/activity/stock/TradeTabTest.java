package com.yy.a.fe.activity.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.stock.shipan_trade.NoSczqAccountFragment;
import com.yy.a.fe.activity.stock.shipan_trade.RealTradeSecondFragment;
import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeFragment;
import com.yy.a.fe.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The trade tab picks its page from the user's sign-up (the data file's users): a player of an earlier season (老选手)
 * sees the virtual results page and, lacking a securities account, the open-account page on the real side; a player
 * with an account (实盘小王) sees the real-account trade, its entries without the virtual trade's cards.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class TradeTabTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // texts measured as drawn
    public void pastPlayerSeesVirtualPage_noAccountOnRealSide() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Activity main = TradeScreens.mainLoggedIn(server, "laoxuanshou", "laoxuanshou77");
            Fragment shown = TradeScreens.openTradeTab(main);
            assertTrue("a past player: " + shown, shown instanceof VirtualTradeFragment);
            TextView real = AccountScreens.findText(main, "实盘交易");
            assertEquals("the segment's text is whole, on one line", 1, real.getLineCount());
            AccountScreens.tap(real);
            Start.settle(500);
            shown = TradeScreens.shownTradeFragment(main);
            assertTrue("no securities account: " + shown, shown instanceof NoSczqAccountFragment);
        } finally {
            TradeScreens.stop(server);
        }
    }

    @Test
    public void accountHolderSeesRealTrade() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Activity main = TradeScreens.mainLoggedIn(server, "xiaowang", "xiaowang99");
            TradeScreens.openTradeTab(main);
            AccountScreens.tap(AccountScreens.findText(main, "实盘交易"));
            Start.settle(500);
            Fragment shown = TradeScreens.shownTradeFragment(main);
            assertTrue("with a securities account: " + shown, shown instanceof RealTradeSecondFragment);
            for (String entry : new String[] {"排行榜", "交易规则", "我的成绩"}) {
                assertNotNull(entry, AccountScreens.findText(shown.getView(), entry));
            }
            assertNull("no virtual trade cards", AccountScreens.findText(shown.getView(), "买入"));
        } finally {
            TradeScreens.stop(server);
        }
    }
}
