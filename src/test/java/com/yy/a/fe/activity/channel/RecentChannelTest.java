package com.yy.a.fe.activity.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.handan.HandanListActivity;
import com.yy.a.fe.activity.profile.ProfileActivity;
import com.yy.a.fe.activity.profile.RecentChannelActivity;
import com.yy.a.fe.activity.profile.SubcribeChannelActivity;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.sdk.shadows.YySdkStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The channel search's recent history: a channel joined by its id from the home page's search is listed (by name and
 * id) in the search's history when the user comes back to the search, and a tap there joins it again; the profile's
 * recent channels list it too, and once subscribed in the channel, its subscribed channels and their trading calls. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RecentChannelTest {

    @Test
    public void searchedChannelShowsInTheSearchHistory() throws Exception {
        BackendStandIn server = ChannelScreens.startServer();
        try {
            Activity main = ChannelScreens.startSignedIn();
            View search = main.findViewById(R.id.main_fragment_content);
            assertEquals(0, ((ListView) search.findViewById(R.id.history_list)).getAdapter().getCount());

            ChannelActivity channel = ChannelScreens.searchChannel(main, "10003");
            channel.finish();
            Start.settle(1000);
            // back on the search, the user taps its input: the history shows again
            search.findViewById(R.id.search_input).requestFocus();
            Start.settle(500);
            ListView history = (ListView) search.findViewById(R.id.history_list);
            assertEquals(1, history.getAdapter().getCount());
            assertTrue(Start.visibleTexts(main).toString(),
                    AccountScreens.findText(main, "黄金日内解盘 (10003)") != null);
            assertTrue(search.findViewById(R.id.clear_history).isShown());

            // in another channel, a tap on the history row opens the channel and joins it again
            ChannelScreens.searchChannel(main, "10001").finish();
            Start.settle(1000);
            search.findViewById(R.id.search_input).requestFocus();
            Start.settle(500);
            AccountScreens.tap(AccountScreens.findText(main, "黄金日内解盘 (10003)"));
            assertEquals(10003, AccountScreens.nextStarted().getLongExtra("sid", 0));
            assertTrue(AccountScreens.await(() -> YySdkStandIn.get().topSid() == 10003, 5000));
        } finally {
            server.stop();
        }
    }

    @Test
    public void joinedAndSubscribedChannelsShowFromTheProfile() throws Exception {
        BackendStandIn server = ChannelScreens.startServer();
        try {
            Activity main = ChannelScreens.startSignedIn();
            ChannelActivity channel = ChannelScreens.searchChannel(main, "10003");
            channel.findViewById(R.id.iv_subscribe).performClick();
            Start.settle(1000);
            channel.finish();

            Activity profile = Start.start(new Intent(main, ProfileActivity.class));
            profile.findViewById(R.id.item_profile_recent).performClick();
            Activity recent = Start.start(AccountScreens.nextStarted());
            assertTrue(recent instanceof RecentChannelActivity);
            assertTrue(Start.visibleTexts(recent).toString(), AccountScreens.await(() ->
                    AccountScreens.findText(recent, "黄金日内解盘") != null, 5000));

            profile.findViewById(R.id.item_profile_subscribed).performClick();
            Activity subscribed = Start.start(AccountScreens.nextStarted());
            assertTrue(subscribed instanceof SubcribeChannelActivity);
            assertTrue(Start.visibleTexts(subscribed).toString(), AccountScreens.await(() ->
                    AccountScreens.findText(subscribed, "黄金日内解盘") != null, 5000));

            // the subscribed channels' trading calls
            profile.findViewById(R.id.item_profile_handan).performClick();
            Activity calls = Start.start(AccountScreens.nextStarted());
            assertTrue(calls instanceof HandanListActivity);
            assertTrue(Start.visibleTexts(calls).toString(), AccountScreens.await(() ->
                    AccountScreens.findText(calls, "黄金 1268 附近做多") != null, 5000));
        } finally {
            server.stop();
        }
    }
}
