package com.yy.a.fe.activity.stock;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.profile.MyStockMatchResultActivity;
import com.yy.a.fe.activity.profile.MyStockMatchResultFragment;
import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeSecondFragment;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.server.TradeGame;
import com.yy.sdk.shadows.YySdkStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The player's past results, from the trade tab's "my results": each week that ended while he was away shows with its
 * place at its close, each week named Monday to Friday; the player held nothing, so the flat first week is 0.0%,
 * against the index's change over that week; a month that ended is kept at its last close, against the index's change
 * over the month.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class StockMatchResultTest {

    @Test
    public void endedWeekShowsInMyResults() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Activity main = TradeScreens.mainSignedIn(server, "veteran9", true);
            // his place at the week's close (Friday 15:00), then three weeks pass unseen: each settles at its close
            long uid = YySdkStandIn.uidOf("veteran9");
            TradeGame.of(server).setTime(TradeScreens.TRADING_TIME + (2 * 24 * 60 + 4 * 60 + 30) * 60000L);
            int ended = TradeGame.of(server).place(uid, TradeGame.MONI_WEEKLY).get("rank").getAsInt();
            TradeGame.of(server).setTime(TradeScreens.TRADING_TIME + 21L * 24 * 3600 * 1000);
            Fragment shown = TradeScreens.openTradeTab(main);
            assertTrue("signed up: " + shown, shown instanceof VirtualTradeSecondFragment);
            shown.getView().findViewById(R.id.sim_result_rank).performClick();
            final FragmentActivity results = (FragmentActivity) Start.start(AccountScreens.nextStarted());
            assertTrue(String.valueOf(results), results instanceof MyStockMatchResultActivity);

            assertTrue("a result row", AccountScreens.await(() -> rows(results).size() >= 1, 8000));
            List<String> rows = rows(results);
            // this week's place first, with its change from the last week that ended; then each week that ended
            List<JsonObject> kept = TradeGame.of(server).results(uid, TradeGame.MONI_WEEKLY, true);
            int now = kept.get(0).get("rank").getAsInt();
            int last = kept.get(1).get("rank").getAsInt();
            assertTrue(rows.toString(), rows.size() == 4 && kept.get(3).get("rank").getAsInt() == ended
                    && rows.get(0).contains(" " + now + " " + Math.abs(last - now) + " "));
            // each week Monday to Friday; the first: his 0.0%, the index's 2.12% over it, from 12-04's close to
            // 12-11's (its Friday's change alone: 0.25%)
            assertTrue(rows.toString(), rows.get(0).startsWith("模拟炒股大赛（12月28日-01月01日） ")
                    && rows.get(1).startsWith("模拟炒股大赛（12月21日-12月25日） ")
                    && rows.get(2).startsWith("模拟炒股大赛（12月14日-12月18日） ")
                    && rows.get(3).startsWith("模拟炒股大赛（12月07日-12月11日） 0.0% 2.12% "));
            // December ends: it settles at its last close (Thursday 12-31, 15:00), the index's 7.13% from 11-30's close
            TradeGame.of(server).setTime(TradeScreens.TRADING_TIME + 28L * 24 * 3600 * 1000);
            JsonObject december = TradeGame.of(server).results(uid, TradeGame.MONI_MONTHLY, true).get(1);
            assertTrue(december.toString(), december.get("indexRate").getAsLong() == 713
                    && december.get("time").getAsLong() == 1798700400000L);
        } finally {
            TradeScreens.stop(server);
        }
    }

    static List<String> rows(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyStockMatchResultFragment && f.getView() != null && f.getUserVisibleHint()) {
                return TradeScreens.rows(TradeScreens.find(f.getView(), RecyclerView.class));
            }
        }
        return new java.util.ArrayList<String>();
    }
}
