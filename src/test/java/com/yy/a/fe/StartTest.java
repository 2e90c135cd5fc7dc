package com.yy.a.fe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.activity.main.GuideActivity;
import com.yy.a.fe.activity.main.MainActivity;
import com.yy.a.fe.activity.main.SplashActivity;
import com.yy.a.fe.app.YYFEApp;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.server.StandInReply;
import com.yy.a.widget.CommonTitle;
import com.yy.sdk.shadows.YySdkStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** The start: a first run goes from the splash to the guide, then to the main screen and its four tabs; a second
 * launch goes from the splash straight to the main screen. The home page: its lists from the backend, a channel
 * opened from it, a channel found by its id, a category's live channels. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class StartTest {

    /** the app's models and observers of an earlier test in this JVM are dropped; the native stand-in signed out */
    @Before
    public void freshApp() throws Exception {
        com.yy.androidlib.util.notification.NotificationCenter.INSTANCE.removeAll();
        java.lang.reflect.Field models = unnamed.BaseModel.class.getDeclaredField("models");
        models.setAccessible(true);
        synchronized (models.get(null)) {
            ((java.util.Map<?, ?>) models.get(null)).clear();
        }
        YySdkStandIn.reset();
    }

    @Test
    public void firstRunShowsGuideThenMain_secondRunGoesToMain() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            Application app = RuntimeEnvironment.getApplication();
            assertTrue(app instanceof YYFEApp);

            Activity splash = Start.launch(app);
            assertTrue(splash instanceof SplashActivity);
            Activity guide = Start.follow(splash);
            assertTrue("first run: " + guide, guide instanceof GuideActivity);
            Activity main = Start.follow(guide);
            assertTrue("after the guide: " + main, main instanceof MainActivity);
            TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
            assertEquals(4, tabs.getTabWidget().getTabCount());
            assertEquals(Start.visibleTexts(main).toString(), 0, tabs.getCurrentTab());
            assertTrue(Start.visibleTexts(main).containsAll(java.util.Arrays.asList(
                    app.getString(R.string.main_tab_home), app.getString(R.string.main_tab_live),
                    app.getString(R.string.main_tab_optional), app.getString(R.string.main_tab_trade))));

            Activity splashAgain = Start.launch(app);
            Activity next = Start.follow(splashAgain);
            assertTrue("second run: " + next, next instanceof MainActivity);
        } finally {
            server.stop();
        }
    }

    @Test
    public void homePageShowsTheBackendsLists_opensAndSearchesChannels() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            Application app = RuntimeEnvironment.getApplication();
            Activity main = Start.follow(Start.follow(Start.launch(app)));
            assertTrue("" + main, main instanceof MainActivity);
            // the stand-in's banners, entrances, the channels live now and the categories, as the user scrolls
            List<String> texts = new ArrayList<String>();
            scrollTo(main, "王老师短线早盘", texts);
            scrollTo(main, "黄金", texts);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("炒股大赛", "王老师直播", "每日签到", "交易规则",
                    "王老师短线早盘", "价值投资大讲堂", "短线", "价值", "黄金")));

            // the channel live now: its screen opens and the channel is joined
            tap(scrollTo(main, "王老师短线早盘", texts));
            assertChannelOpenedAndJoined(10001);

            // the search over the home page: an id that is no channel id is refused, a channel id joins it
            findTitle(main.getWindow().getDecorView()).getRightImageView().performClick();
            Start.settle(300);
            EditText input = (EditText) main.findViewById(R.id.search_input);
            assertTrue("the search shows", input != null && input.isShown());
            // it covers the home page: a tap on the channel under it does not reach the channel
            int[] at = new int[2];
            findText(main.getWindow().getDecorView(), "王老师短线早盘").getLocationInWindow(at);
            long now = SystemClock.uptimeMillis();
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
            Start.settle(300);
            assertNull(shadowOf(app).getNextStartedActivity());
            input.setText("10x3");
            main.findViewById(R.id.search).performClick();
            Start.settle(300);
            assertEquals(app.getString(R.string.tip_invalid_channel), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(app).getNextStartedActivity());
            input.setText("99999999999999999999");
            main.findViewById(R.id.search).performClick();
            Start.settle(300);
            assertNull("an id past a long's range is refused", shadowOf(app).getNextStartedActivity());
            input.setText("10003");
            main.findViewById(R.id.search).performClick();
            assertChannelOpenedAndJoined(10003);
        } finally {
            server.stop();
        }
    }

    @Test
    public void homePageCategoryShowsItsLiveChannels() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            Application app = RuntimeEnvironment.getApplication();
            Activity main = AccountScreens.startToMain();
            tap(scrollTo(main, "黄金", new ArrayList<String>()));
            // the main screen (single task) gets the intent: its live tab, the channels of the category only
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            new Instrumentation().callActivityOnNewIntent(main, next);
            Start.settle(1500);
            assertEquals(1, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
            List<String> texts = Start.visibleTexts(main);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("黄金", "黄金日内解盘")));
            assertTrue(texts.toString(), !texts.contains("王老师短线早盘"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void homePageFailsWhileTheBackendIsDown_aTapRetries() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        final AtomicBoolean down = new AtomicBoolean(true);
        for (String[] hostPath : new String[][]{{"appdata.market.example", "/v3/appdata/homepage"},
                {"ads.portal.example", "/1.0/pageTag/getAllTags"}}) {
            final BackendStandIn.Route route = server.routeOf(hostPath[0], hostPath[1]);
            server.route(hostPath[0], hostPath[1], request -> down.get()
                    ? new StandInReply(503, "text/plain", "down".getBytes("UTF-8")) : route.answer(request));
        }
        try {
            Start.pointAppAt(server);
            Application app = RuntimeEnvironment.getApplication();
            Activity main = Start.follow(Start.follow(Start.launch(app)));
            assertTrue("" + main, main instanceof MainActivity);
            String fail = app.getString(R.string.server_loading_fail);
            long until = System.currentTimeMillis() + 5000;
            while (!Start.visibleTexts(main).contains(fail) && System.currentTimeMillis() < until) {
                Start.settle(100);
            }
            List<String> texts = Start.visibleTexts(main);
            assertTrue(texts.toString(), texts.contains(fail));
            assertTrue(texts.toString(), !texts.contains("王老师直播"));

            down.set(false);
            tap(findText(main.getWindow().getDecorView(), fail));
            Start.settle(1500);
            List<String> seen = new ArrayList<String>();
            scrollTo(main, "王老师短线早盘", seen);
            assertTrue(seen.toString(), seen.containsAll(Arrays.asList("王老师直播", "每日签到")));
            assertTrue(seen.toString(), !seen.contains(fail));
        } finally {
            server.stop();
        }
    }

    private static void assertChannelOpenedAndJoined(long sid) {
        Start.settle(300);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen opened", next != null);
        assertEquals(ChannelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sid, next.getLongExtra("sid", 0));
        long until = System.currentTimeMillis() + 5000;
        while (!(YySdkStandIn.get().isJoined() && YySdkStandIn.get().topSid() == sid)
                && System.currentTimeMillis() < until) {
            Start.settle(100);
        }
        assertTrue("joined " + YySdkStandIn.get().topSid(), YySdkStandIn.get().isJoined());
        assertEquals(sid, YySdkStandIn.get().topSid());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** scrolls the home page's list (down, then from the top again) until the text shows; collects the texts seen */
    private static TextView scrollTo(Activity activity, String text, List<String> seen) {
        AbsListView list = findList(activity.getWindow().getDecorView());
        assertTrue("no list shown", list != null);
        list.setSelection(0);
        Start.settle(200);
        for (int i = 0; i < 20; i++) {
            seen.addAll(Start.visibleTexts(activity));
            TextView found = findText(activity.getWindow().getDecorView(), text);
            if (found != null) {
                return found;
            }
            list.scrollListBy(Math.max(1, list.getHeight() / 2));
            Start.settle(200);
        }
        throw new AssertionError(text + " not shown: " + seen);
    }

    private static AbsListView findList(View view) {
        if (view instanceof AbsListView && view.isShown()) {
            return (AbsListView) view;
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AbsListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static CommonTitle findTitle(View view) {
        if (view instanceof CommonTitle && view.isShown()) {
            return (CommonTitle) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CommonTitle found = findTitle(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** taps the view, or the nearest of its parents that takes taps */
    private static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        assertTrue("nothing to tap at " + view, target.hasOnClickListeners());
        target.performClick();
        Start.settle(300);
    }
}
