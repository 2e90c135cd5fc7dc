package com.yy.a.fe.activity.channel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Browsing live channels: the main screen's live tab lists the stock channels of the stand-in with their teachers. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveListTest {

    @Test
    public void liveTabListsTheChannels() throws Exception {
        BackendStandIn server = ChannelScreens.startServer();
        try {
            final Activity main = AccountScreens.startToMain();
            ChannelScreens.openLiveTab(main);
            assertTrue(Start.visibleTexts(main).toString(),
                    AccountScreens.await(() -> AccountScreens.findText(main, "王老师短线早盘") != null, 5000));
            assertNotNull(AccountScreens.findText(main, "价值投资大讲堂"));
            assertNotNull(AccountScreens.findText(main, "李分析师"));
        } finally {
            server.stop();
        }
    }
}
