package com.yy.a.fe.activity.channel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Trading calls: a precious-metal channel found by its id from the home page's search shows a trading-call page with
 * the channel's calls. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HandanTest {

    @Test
    public void goldChannelListsItsTradingCalls() throws Exception {
        BackendStandIn server = ChannelScreens.startServer();
        try {
            Activity main = ChannelScreens.startSignedIn();
            final ChannelActivity channel = ChannelScreens.searchChannel(main, "10003");
            final String handanTab = channel.getString(R.string.today_handan);
            assertTrue(Start.visibleTexts(channel).toString(),
                    AccountScreens.await(() -> AccountScreens.findText(channel, handanTab) != null, 5000));
            ChannelScreens.showPage(channel, 2);
            assertTrue(Start.visibleTexts(channel).toString(), AccountScreens.await(() ->
                    AccountScreens.findText(channel, "黄金 1268 附近做多") != null, 5000));
            assertTrue(AccountScreens.findText(channel, "白银 16.9 轻仓试空") != null);
        } finally {
            server.stop();
        }
    }
}
