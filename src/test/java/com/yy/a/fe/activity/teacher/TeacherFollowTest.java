package com.yy.a.fe.activity.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.profile.MyFollowActivity;
import com.yy.a.fe.activity.profile.ProfileActivity;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.sdk_module.model.login.LoginModel;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.BaseModel;
import unnamed.ProxyConfigManager;

/**
 * Following a teacher from his page: the teacher then shows in My follows and in the followed teachers (the profile's
 * rows), which open his page; unfollowing takes him out again.
 * Signed out, the follow button leads to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
public class TeacherFollowTest {

    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        com.yy.a.fe.AccountScreens.freshApp();
        server = BackendStandIn.start();
        System.setProperty(ProxyConfigManager.PROXY_PROPERTY, server.proxySetting());
    }

    @After
    public void tearDown() {
        System.clearProperty(ProxyConfigManager.PROXY_PROPERTY);
        server.stop();
    }

    @Test
    public void followThenUnfollowShownInMyFollow() throws Exception {
        RuntimeEnvironment.getApplication();
        final LoginModel login = BaseModel.getModel(LoginModel.class);
        // the data file's other user (the stand-in keeps follows while the JVM runs; 小散 follows from a channel)
        login.login("laogumin", "laogumin66", true, null);
        AccountScreens.waitForIdle("login", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return login.isLoggedIn() && com.yy.sdk.LoginModel.isUserLogin();
            }
        });

        TeacherListFragment list = TeacherScreens.teacherList(3);
        ActivityController<TeacherDetailActivity> pageController = Robolectric.buildActivity(TeacherDetailActivity.class,
                TeacherScreens.tapRow(list.getView(), "王老师")).setup();
        final TeacherDetailActivity page = pageController.get();
        final View follow = page.findViewById(R.id.btn_subscri);
        final View unfollow = page.findViewById(R.id.btn_cancel_subscri);
        AccountScreens.waitForIdle("follow button", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return TeacherScreens.shown(follow) && !TeacherScreens.shown(unfollow);
            }
        });
        follow.performClick();
        AccountScreens.waitForIdle("followed", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return TeacherScreens.shown(unfollow) && !TeacherScreens.shown(follow);
            }
        });
        pageController.pause();

        // my follows, from the profile's row
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(ProfileActivity.class).setup().get().findViewById(R.id.item_profile_follow).performClick();
        Intent toFollows = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyFollowActivity.class.getName(), toFollows.getComponent().getClassName());
        ActivityController<MyFollowActivity> followsController = Robolectric.buildActivity(MyFollowActivity.class, toFollows).setup();
        MyFollowActivity follows = followsController.get();
        View teachers = TeacherScreens.page(follows, 0).getView();
        assertTrue(TeacherScreens.rows(teachers, 1).get(0).contains("王老师"));
        followsController.pause().stop();

        // the profile's followed teachers list him too, and open his page
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(ProfileActivity.class).setup().get().findViewById(R.id.item_profile_teachers).performClick();
        TeacherSubListActivity followed = TeacherScreens.show(TeacherSubListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(TeacherScreens.rows(followed.getWindow().getDecorView(), 1).get(0).contains("王老师"));
        Intent toPage = TeacherScreens.tapRow(followed.getWindow().getDecorView(), "王老师");
        assertEquals(TeacherDetailActivity.class.getName(), toPage.getComponent().getClassName());

        pageController.resume();
        unfollow.performClick();
        AccountScreens.waitForIdle("unfollowed", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return TeacherScreens.shown(follow) && !TeacherScreens.shown(unfollow);
            }
        });
        pageController.pause();

        followsController.start().resume();
        assertEquals(0, TeacherScreens.rows(teachers, 0).size());
    }

    @Test
    public void followSignedOutGoesToLogin() throws Exception {
        TeacherListFragment list = TeacherScreens.teacherList(3);
        TeacherDetailActivity page = TeacherScreens.show(TeacherDetailActivity.class, TeacherScreens.tapRow(list.getView(), "赵金姐"));
        page.findViewById(R.id.btn_subscri).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.yy.a.fe.activity.login.LoginActivity", next.getComponent().getClassName());
    }
}
