package com.yy.a.fe.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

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

/** Forgot password from the login screen: the passport's reset page opens in the app's web screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class WebViewActivityTest {

    @Test
    public void forgotPasswordOpensTheResetPage() throws Exception {
        AccountScreens.freshApp();
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            Application app = RuntimeEnvironment.getApplication();
            Activity home = AccountScreens.startToMain();
            AccountScreens.tap(AccountScreens.findText(home, app.getString(R.string.main_user_not_login)));
            Activity login = Start.start(AccountScreens.nextStarted());
            assertTrue(login instanceof LoginActivity);

            login.findViewById(R.id.tv_forgot_pwd).performClick();
            Intent toWeb = AccountScreens.nextStarted();
            assertNotNull("forgot password opens a screen", toWeb);
            Activity web = Start.start(toWeb);
            assertTrue(web instanceof WebViewActivity);
            WebView page = (WebView) web.findViewById(R.id.web_view);
            assertEquals("https://passport.example/account/forgetPassword2.do", shadowOf(page).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }
}
