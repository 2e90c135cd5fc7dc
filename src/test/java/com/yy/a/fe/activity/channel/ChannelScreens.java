package com.yy.a.fe.activity.channel;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.sdk.shadows.GiftServiceStandIn;
import com.yy.sdk.shadows.YySdkStandIn;

/** What the channel tests do as the user: the start with the channel area's stand-ins, the live tab, a channel. */
final class ChannelScreens {

    static final String USER = "alice";

    private ChannelScreens() {
    }

    /** the backend stand-in, the native stand-in's gift service and channel directory; the app pointed at them */
    static BackendStandIn startServer() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        Start.pointAppAt(server);
        YySdkStandIn.reset();
        GiftServiceStandIn.install(YySdkStandIn.get());
        return server;
    }

    /** the start to the main screen, then signs in with the app's account model (as its login screen does) */
    static Activity startSignedIn() throws Exception {
        Activity main = AccountScreens.startToMain();
        FEAppModel.INSTANCE.getAccountModel().login(USER, "secret", false, "channel_test");
        if (!AccountScreens.await(() -> YySdkStandIn.get().uid() != 0, 5000)) {
            throw new AssertionError("not signed in");
        }
        Start.settle(1000);
        return main;
    }

    static void openLiveTab(Activity main) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        Start.settle(1500);
    }

    /** taps the live channel shown with this name and follows to the channel screen */
    static ChannelActivity enterChannel(Activity main, String liveName) throws Exception {
        openLiveTab(main);
        if (!AccountScreens.await(() -> AccountScreens.findText(main, liveName) != null, 5000)) {
            throw new AssertionError("no live channel " + liveName + ": " + Start.visibleTexts(main));
        }
        AccountScreens.tap(AccountScreens.findText(main, liveName));
        Intent next = AccountScreens.nextStarted();
        if (next == null) {
            throw new AssertionError("the live channel opened no screen");
        }
        Activity channel = Start.start(next);
        if (!AccountScreens.await(() -> YySdkStandIn.get().isJoined(), 5000)) {
            throw new AssertionError("the channel was not joined");
        }
        Start.settle(1500);
        return (ChannelActivity) channel;
    }

    /** shows the channel screen's page (0 chat, 1 public area, 2 disciples or trading calls) */
    static void showPage(ChannelActivity channel, int page) {
        ((ViewPager) channel.findViewById(R.id.viewPager)).setCurrentItem(page, false);
        Start.settle(1000);
    }
}
