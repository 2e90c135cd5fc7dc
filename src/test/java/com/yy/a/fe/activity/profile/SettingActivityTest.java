package com.yy.a.fe.activity.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.CheckBox;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.AccountEndpoints;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.sdk.SelfInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Push in the profile's settings: turning "receive" off unbinds the device from the user's pushes, on binds it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class SettingActivityTest {

    @Test
    public void pushTurnedOffAndOnInTheSettings() throws Exception {
        AccountScreens.freshApp();
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            Application app = RuntimeEnvironment.getApplication();
            Activity home = AccountScreens.startToMain();
            AccountScreens.loginFromHome(home, AccountScreens.USER, AccountScreens.PASSWORD);
            final long uid = SelfInfoModel.uid();
            assertTrue("logging in binds the device",
                    AccountScreens.await(() -> AccountEndpoints.current().pushIdOf(uid) != null, 5000));
            Activity profile = AccountScreens.openProfile(home);
            profile.findViewById(R.id.item_profile_setting).performClick();
            Activity settings = Start.start(AccountScreens.nextStarted());
            assertTrue(settings instanceof SettingActivity);
            CheckBox receive = (CheckBox) settings.findViewById(R.id.sb_receive);
            assertTrue("pushes are received by default", receive.isChecked());

            receive.performClick();
            assertFalse(receive.isChecked());
            assertTrue("unbound", AccountScreens.await(() -> AccountEndpoints.current().pushIdOf(uid) == null, 5000));
            receive.performClick();
            assertTrue("bound again", AccountScreens.await(() -> AccountEndpoints.current().pushIdOf(uid) != null, 5000));
        } finally {
            server.stop();
        }
    }
}
