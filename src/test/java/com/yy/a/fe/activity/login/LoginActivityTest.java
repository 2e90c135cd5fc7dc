package com.yy.a.fe.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Logging in from the home page as a user of the data file: an empty and a wrong password are refused, then the
 * user's nick shows on the home page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class LoginActivityTest {

    @Test
    public void loginFromHomeShowsTheUserName() throws Exception {
        AccountScreens.freshApp();
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            Application app = RuntimeEnvironment.getApplication();
            final Activity main = AccountScreens.startToMain();
            String notLoggedIn = app.getString(R.string.main_user_not_login);
            assertNotNull(Start.visibleTexts(main).toString(), AccountScreens.findText(main, notLoggedIn));

            AccountScreens.tap(AccountScreens.findText(main, notLoggedIn));
            Intent toLogin = AccountScreens.nextStarted();
            assertNotNull("the home page opens the login screen", toLogin);
            final Activity login = Start.start(toLogin);
            assertTrue(login instanceof LoginActivity);

            ((EditText) login.findViewById(R.id.et_account)).setText(AccountScreens.USER);
            ((EditText) login.findViewById(R.id.et_password)).setText("");
            login.findViewById(R.id.tv_login).performClick();
            Start.settle(500);
            assertEquals(app.getString(R.string.err_empty_password), ShadowToast.getTextOfLatestToast());
            assertFalse(login.isFinishing());

            ((EditText) login.findViewById(R.id.et_password)).setText("secret");
            login.findViewById(R.id.tv_login).performClick();
            Start.settle(500);
            assertEquals("帐号或密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
            assertFalse(login.isFinishing());

            ((EditText) login.findViewById(R.id.et_password)).setText(AccountScreens.PASSWORD);
            login.findViewById(R.id.tv_login).performClick();
            assertTrue("logged in", AccountScreens.await(() -> login.isFinishing(), 5000));

            final String hello = app.getString(R.string.main_user_hello, AccountScreens.NICK);
            assertTrue(Start.visibleTexts(main).toString(),
                    AccountScreens.await(() -> AccountScreens.findText(main, hello) != null, 5000));
        } finally {
            server.stop();
        }
    }
}
