package com.yy.a.fe.activity.teacher;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.stock.TradeScreens;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.server.TradeGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A player's match page (the personal page's stock match part; its host page is not in the app yet, so a bare
 * activity holds it): the player's place in this week's virtual list is shown.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp")
public class PersonalStockMatchTest {

    @Test
    public void playersWeeklyPlaceShown() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            AccountScreens.freshApp();
            Start.pointAppAt(server);
            TradeGame.of(server).setTime(TradeScreens.TRADING_TIME);
            long uid = 60004;   // the data file's last player of the week
            final String place = TradeGame.of(server).place(uid, TradeGame.MONI_WEEKLY).get("rank").getAsString();
            assertTrue("shown as a number from 4 on: " + place, Integer.parseInt(place) > 3);

            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            PersonalStockMatchFragment fragment = new PersonalStockMatchFragment();
            Bundle args = new Bundle();
            args.putLong("uid", uid);
            fragment.setArguments(args);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
            host.getSupportFragmentManager().executePendingTransactions();

            final View first = fragment.getView().findViewById(R.id.rank_result_item_1);
            assertTrue("weekly place shown: " + TradeScreens.texts(fragment.getView()), AccountScreens.await(
                    () -> first.isShown() && place.equals(((TextView) first.findViewById(R.id.rank)).getText().toString()), 8000));
        } finally {
            TradeScreens.stop(server);
        }
    }
}
