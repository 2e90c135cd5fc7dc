package com.yy.a.fe.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.login.ThirdpartyLoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseModel;

/** Third-party login from its screen: Weibo is not installed and QQ's answer refuses, so the screen says the login
 * failed and the user stays signed out; WeChat's answer handed to the entry screen closes it: a refusal fails the
 * same way, a consent (the user's open id and a code) signs the user in, and the home page greets him. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class WXEntryActivityTest {

    public static void install(String pkg) {
        PackageInfo app = new PackageInfo();
        app.packageName = pkg;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /** WeChat's answer to the sign-in: it starts the entry screen with it */
    static Activity wechatAnswers(int errCode, String openId, String code) throws Exception {
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        answer.putExtra("_wxapi_baseresp_errcode", errCode);
        answer.putExtra("_wxapi_baseresp_openId", openId);
        answer.putExtra("_wxapi_sendauth_resp_token", code);
        Activity back = Start.start(answer);
        assertTrue("WeChat's answer closes the entry screen", back.isFinishing());
        return back;
    }

    @Test
    public void thirdPartyLoginByTheAppsAnswers() throws Exception {
        AccountScreens.freshApp();
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            Activity main = AccountScreens.startToMain();
            install("com.tencent.mobileqq");
            install("com.tencent.mm");

            Activity screen = Start.start(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
            AccountScreens.tap(AccountScreens.findText(screen, "Sina"));
            assertEquals("third party login fail", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            AccountScreens.tap(AccountScreens.findText(screen, "QQ"));
            ShadowActivity shadow = Shadows.shadowOf(screen);
            ShadowActivity.IntentForResult toQq = shadow.getNextStartedActivityForResult();
            assertEquals("com.tencent.mobileqq", toQq.intent.getPackage());
            shadow.receiveResult(toQq.intent, Activity.RESULT_CANCELED, null);
            Start.settle(300);
            assertEquals("third party login fail", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());

            ShadowToast.reset();
            AccountScreens.tap(AccountScreens.findText(screen, "WX"));
            assertEquals("com.tencent.mm", AccountScreens.nextStarted().getPackage());
            wechatAnswers(-4, null, null);
            assertEquals("third party login fail", ShadowToast.getTextOfLatestToast());
            assertFalse(BaseModel.getModel(LoginModel.class).isLoggedIn());

            AccountScreens.tap(AccountScreens.findText(screen, "WX"));
            assertEquals("com.tencent.mm", AccountScreens.nextStarted().getPackage());
            wechatAnswers(0, "o6_bmjrPTlm6_2sgVt7hMZOPfL2M", "061Zx0ll2Qpmsq4");
            String hello = main.getString(R.string.main_user_hello, "o6_bmjrPTlm6_2sgVt7hMZOPfL2M");
            assertTrue(Start.visibleTexts(main).toString(),
                    AccountScreens.await(() -> AccountScreens.findText(main, hello) != null, 5000));
            assertTrue(BaseModel.getModel(ThirdpartyLoginModel.class).isThirdPartyLogin());
        } finally {
            server.stop();
        }
    }
}
