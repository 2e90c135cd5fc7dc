package com.yy.a.fe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TabHost;

import com.yy.a.fe.activity.main.GuideActivity;
import com.yy.a.fe.activity.main.MainActivity;
import com.yy.a.fe.activity.main.SplashActivity;
import com.yy.a.fe.app.YYFEApp;
import com.yy.a.fe.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The start: a first run goes from the splash to the guide, then to the main screen and its four tabs; a second
 * launch goes from the splash straight to the main screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class StartTest {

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
}
