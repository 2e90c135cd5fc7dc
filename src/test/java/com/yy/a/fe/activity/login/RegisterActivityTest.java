package com.yy.a.fe.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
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

/** Registering from the login screen: a missing picture code is refused, then the new account is registered and
 * logged in, and the home page greets it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class RegisterActivityTest {

    @Test
    public void registerWithTheFieldsTheScreenChecks() throws Exception {
        AccountScreens.freshApp();
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            Application app = RuntimeEnvironment.getApplication();
            final Activity home = AccountScreens.startToMain();
            AccountScreens.tap(AccountScreens.findText(home, app.getString(R.string.main_user_not_login)));
            Activity login = Start.start(AccountScreens.nextStarted());
            login.findViewById(R.id.tv_register).performClick();
            final Activity register = Start.start(AccountScreens.nextStarted());
            assertTrue(register instanceof RegisterActivity);
            assertTrue("a picture code is shown",
                    AccountScreens.await(() -> AccountScreens.pictureCode() != null, 5000));

            ((EditText) register.findViewById(R.id.et_register_account)).setText("newbie");
            ((EditText) register.findViewById(R.id.et_register_password)).setText("pw123456");
            register.findViewById(R.id.btn_register).performClick();
            Start.settle(300);
            assertEquals(app.getString(R.string.register_input_pic_code), ShadowToast.getTextOfLatestToast());
            assertFalse(register.isFinishing());

            ((EditText) register.findViewById(R.id.et_pic_code)).setText(AccountScreens.pictureCode());
            register.findViewById(R.id.btn_register).performClick();
            assertTrue("registered and logged in", AccountScreens.await(() -> register.isFinishing(), 8000));
            final String hello = app.getString(R.string.main_user_hello, "newbie");
            assertTrue(Start.visibleTexts(home).toString(),
                    AccountScreens.await(() -> AccountScreens.findText(home, hello) != null, 5000));
        } finally {
            server.stop();
        }
    }
}
