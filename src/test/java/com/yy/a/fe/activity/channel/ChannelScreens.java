package com.yy.a.fe.activity.channel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.widget.CommonTitle;
import com.yy.sdk.shadows.YySdkStandIn;

import org.robolectric.RuntimeEnvironment;

/** What the channel tests do as the user: the start with the channel area's stand-ins, the live tab, a channel. */
final class ChannelScreens {

    private ChannelScreens() {
    }

    /** a fresh app and the backend stand-in, the app pointed at it */
    static BackendStandIn startServer() throws Exception {
        AccountScreens.freshApp();
        BackendStandIn server = BackendStandIn.start();
        Start.pointAppAt(server);
        // channel info, the Y-coin wallet and the bulletins are https: the JVM trusts the stand-in's certificate (the
        // tests run with Robolectric's Conscrypt off, so the JDK's trust manager reads these)
        System.setProperty("javax.net.ssl.trustStore", server.trustStore().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        return server;
    }

    /** the start to the main screen, then signs in from the home page's login row as the data file's 小散 (with his
     * 120 Y-coins) */
    static Activity startSignedIn() throws Exception {
        Activity main = AccountScreens.startToMain();
        AccountScreens.loginFromHome(main, AccountScreens.USER, AccountScreens.PASSWORD);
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
        // the channel screen comes up at once, before the (stand-in's instant) join answer arrives
        View item = AccountScreens.findText(main, liveName);
        while (!item.hasOnClickListeners() && item.getParent() instanceof View) {
            item = (View) item.getParent();
        }
        item.performClick();
        return follow(main);
    }

    /** types a channel id into the home page's search (its title's search button) and follows to the channel screen */
    static ChannelActivity searchChannel(Activity main, String channelId) throws Exception {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        Start.settle(500);
        shownTitle(main.getWindow().getDecorView()).getRightImageView().performClick();
        Start.settle(500);
        View search = main.findViewById(R.id.main_fragment_content);
        ((EditText) search.findViewById(R.id.search_input)).setText(channelId);
        search.findViewById(R.id.search).performClick();
        return follow(main);
    }

    private static CommonTitle shownTitle(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof CommonTitle) {
            return (CommonTitle) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CommonTitle found = shownTitle(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** the channel screen the app opened, shown at once (before the stand-in's instant join answer arrives) */
    private static ChannelActivity follow(Activity from) throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no channel screen opened: " + Start.visibleTexts(from));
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
