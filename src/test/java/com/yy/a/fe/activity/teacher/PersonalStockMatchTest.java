package com.yy.a.fe.activity.teacher;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A player's personal page, its stock match tab: the player's place in this week's virtual list is shown.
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

            // the personal page a user's name opens (AwardNavigator.toUserPage): its first tab is the match page
            Activity page = Start.start(new Intent(RuntimeEnvironment.getApplication(), PersonalPageActivity.class)
                    .putExtra(PersonalPageActivity.UID, uid));
            final View first = page.findViewById(R.id.rank_result_item_1);
            assertTrue("weekly place shown: " + Start.visibleTexts(page), AccountScreens.await(
                    () -> first.isShown() && place.equals(((TextView) first.findViewById(R.id.rank)).getText().toString()), 8000));
        } finally {
            TradeScreens.stop(server);
        }
    }
}
