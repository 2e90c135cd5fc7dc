package com.yy.a.fe.activity.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeSecondFragment;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.server.TradeGame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The match's rank list, from the trade tab's "rank" entry (the tab's monthly card names the virtual match): the
 * weekly virtual list shows the players signed up this season (not 老选手, of the last season) by yield, under whole
 * segment labels. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class StockMatchRankTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // texts measured as drawn
    public void rankListOrderedByYield() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Activity main = TradeScreens.mainSignedIn(server, "ranker9", true);
            Fragment shown = TradeScreens.openTradeTab(main);
            assertTrue("signed up: " + shown, shown instanceof VirtualTradeSecondFragment);
            final TextView month = (TextView) shown.getView().findViewById(R.id.sign_result_view2).findViewById(R.id.name);
            assertTrue("the monthly card: " + month.getText(), AccountScreens.await(
                    () -> month.getText().toString().startsWith("模拟炒股大赛（"), 8000));
            shown.getView().findViewById(R.id.sim_rank_tv).performClick();
            final Activity ranks = Start.start(AccountScreens.nextStarted());
            assertTrue(String.valueOf(ranks), ranks instanceof StockMatchRankActivity);

            final int players = TradeGame.of(server).playerCount() - 1;
            assertTrue("the weekly list shows every player of the season", AccountScreens.await(
                    () -> rows(ranks).size() == players, 8000));
            assertEquals("the segment's text is whole, on one line", 1, AccountScreens.findText(ranks, "模炒周榜").getLineCount());
            List<String> rows = rows(ranks);
            // the data file's players' weekly yields: 60002 -1.0%... computed from their assets; the order is the
            // server's (by yield), each row shows its place and its yield
            List<Double> yields = new ArrayList<Double>();
            for (int i = 0; i < rows.size(); i++) {
                String row = rows.get(i);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("(-?\\d+\\.\\d+)%").matcher(row);
                assertTrue(row, m.find());
                yields.add(Double.parseDouble(m.group(1)));
            }
            for (int i = 1; i < yields.size(); i++) {
                assertTrue("ordered by yield: " + rows, yields.get(i - 1) >= yields.get(i));
            }
            // the best weekly yield of the data file's players leads; the new player (no deal yet) stands at 0.00%
            assertTrue(rows.toString(), rows.get(0).contains("股海老手") && String.join("|", rows).contains("0.00%")
                    && !String.join("|", rows).contains("老选手"));
        } finally {
            TradeScreens.stop(server);
        }
    }

    /** the rows of the list shown (the pager's current page), each row's texts joined */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<String> rows(Activity ranks) {
        List<String> rows = new ArrayList<String>();
        RecyclerView list = null;
        for (Fragment f : ((android.support.v4.app.FragmentActivity) ranks).getSupportFragmentManager().getFragments()) {
            if (f instanceof StockMatchRankFragment && f.getView() != null && f.getUserVisibleHint()) {
                list = TradeScreens.find(f.getView(), RecyclerView.class);
                break;
            }
        }
        if (list == null || list.getAdapter() == null) {
            return rows;
        }
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View item = holder.itemView;
            rows.add(String.join(" ", TradeScreens.texts(item)));
        }
        return rows;
    }
}
