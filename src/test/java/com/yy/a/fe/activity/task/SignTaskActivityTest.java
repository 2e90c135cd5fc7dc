package com.yy.a.fe.activity.task;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.login.LoginActivity;
import com.yy.a.fe.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The daily sign-in from the home page's entrance: it asks for a login first, then signing in shows the award. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class SignTaskActivityTest {

    @Test
    public void signInForTodayAndSeeTheAward() throws Exception {
        AccountScreens.freshApp();
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            Application app = RuntimeEnvironment.getApplication();
            final Activity home = AccountScreens.startToMain();

            AccountScreens.tap(AccountScreens.findText(home, "每日签到"));
            Intent first = AccountScreens.nextStarted();
            assertTrue("not logged in: the login screen first", first.getComponent().getClassName()
                    .equals(LoginActivity.class.getName()));
            assertTrue(AccountScreens.login(Start.start(first), AccountScreens.USER, AccountScreens.PASSWORD));

            AccountScreens.tap(AccountScreens.findText(home, "每日签到"));
            final Activity sign = Start.start(AccountScreens.nextStarted());
            assertTrue(sign instanceof SignTaskActivity);
            final View signButton = sign.findViewById(R.id.sign_btn);
            assertTrue("today not signed yet", AccountScreens.await(() -> signButton.getVisibility() == View.VISIBLE, 5000));

            signButton.performClick();
            assertTrue("the award shows", AccountScreens.await(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing(), 5000));
            Dialog award = ShadowDialog.getLatestDialog();
            TextView text = (TextView) award.findViewById(R.id.tv_award_text);
            assertNotNull(text);
            String expected = app.getString(R.string.award_text, 5, app.getString(R.string.sign_get_tip3_zan));
            assertTrue(text.getText().toString(), text.getText().toString().equals(expected));

            award.findViewById(R.id.btn_award_confirm).performClick();
            Start.settle(300);
            assertTrue("signed", sign.findViewById(R.id.signed_btn).getVisibility() == View.VISIBLE);
        } finally {
            server.stop();
        }
    }
}
