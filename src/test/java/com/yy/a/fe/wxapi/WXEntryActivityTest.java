package com.yy.a.fe.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.sdk_module.model.login.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseModel;

/** Third-party login from its screen: the sign-in services are stand-ins that refuse (Weibo not installed, QQ
 * installed but its service unreachable): the screen says the login failed and the user stays signed out; WeChat's
 * answer coming back closes the screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class WXEntryActivityTest {

    @Test
    public void thirdPartyLoginRefusedByTheStandIns() throws Exception {
        AccountScreens.freshApp();
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            AccountScreens.startToMain();
            PackageInfo qq = new PackageInfo();
            qq.packageName = "com.tencent.mobileqq";
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);

            Activity screen = Start.start(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
            AccountScreens.tap(AccountScreens.findText(screen, "Sina"));
            assertEquals("third party login fail", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            AccountScreens.tap(AccountScreens.findText(screen, "QQ"));
            assertEquals("third party login fail", ShadowToast.getTextOfLatestToast());
            assertFalse(BaseModel.getModel(LoginModel.class).isLoggedIn());
            assertFalse(screen.isFinishing());

            Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
            answer.putExtra("_wxapi_baseresp_errcode", -2);
            Activity back = Start.start(answer);
            assertTrue("WeChat's answer closes the entry screen", back.isFinishing());
        } finally {
            server.stop();
        }
    }
}
