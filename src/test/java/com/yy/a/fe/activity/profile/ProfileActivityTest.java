package com.yy.a.fe.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** The profile from the home page's user row: the nickname is edited (an empty one is refused) and shows. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class ProfileActivityTest {

    @Test
    public void editTheNicknameInTheProfile() throws Exception {
        AccountScreens.freshApp();
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            Application app = RuntimeEnvironment.getApplication();
            Activity home = AccountScreens.startToMain();
            AccountScreens.loginFromHome(home, AccountScreens.USER, AccountScreens.PASSWORD);
            final Activity profile = AccountScreens.openProfile(home);
            assertTrue(profile instanceof ProfileActivity);
            final TextView nick = (TextView) profile.findViewById(R.id.tv_nick);

            profile.findViewById(R.id.rl_nickname).performClick();
            Intent toEdit = AccountScreens.nextStarted();
            Activity edit = Start.start(toEdit);
            assertTrue(edit instanceof EditTextActivity);
            EditText input = (EditText) edit.findViewById(R.id.et_input);
            assertEquals(nick.getText().toString(), input.getText().toString());

            input.setText("  ");
            edit.findViewById(R.id.tv_action).performClick();
            Start.settle(300);
            assertEquals(app.getString(R.string.str_nick_empty_tip, 1), ShadowToast.getTextOfLatestToast());
            assertFalse(edit.isFinishing());

            input.setText("金牛座");
            edit.findViewById(R.id.tv_action).performClick();
            assertTrue(edit.isFinishing());
            Shadows.shadowOf(profile).receiveResult(toEdit, Shadows.shadowOf(edit).getResultCode(),
                    Shadows.shadowOf(edit).getResultIntent());
            assertTrue("the new nickname shows: " + nick.getText(),
                    AccountScreens.await(() -> "金牛座".equals(nick.getText().toString()), 5000));
        } finally {
            server.stop();
        }
    }
}
