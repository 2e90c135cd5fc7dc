package com.yy.a.fe.activity.profile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.widget.dialog.Dialogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The update check from the profile's about screen: the server has a newer version, its dialog shows the note;
 * downloading it hands the checked apk to the installer. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class AboutActivityTest {

    private static Dialogs.TipDialogFragment tip(FragmentActivity activity) {
        java.util.List<android.support.v4.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (android.support.v4.app.Fragment f : fragments == null ? new java.util.ArrayList<android.support.v4.app.Fragment>() : fragments) {
            if (f instanceof Dialogs.TipDialogFragment && f.isAdded()) {
                return (Dialogs.TipDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void updateFoundAndItsDialogShown() throws Exception {
        AccountScreens.freshApp();
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            Application app = RuntimeEnvironment.getApplication();
            Activity home = AccountScreens.startToMain();
            AccountScreens.loginFromHome(home, AccountScreens.USER, AccountScreens.PASSWORD);
            Activity profile = AccountScreens.openProfile(home);
            assertTrue(profile instanceof ProfileActivity);
            profile.findViewById(R.id.item_profile_about).performClick();
            final FragmentActivity about = (FragmentActivity) Start.start(AccountScreens.nextStarted());
            assertTrue(about instanceof AboutActivity);

            about.findViewById(R.id.btn_check_version).performClick();
            assertTrue("the update dialog shows", AccountScreens.await(() -> tip(about) != null
                    && AccountScreens.findText(tip(about).getDialog().getWindow().getDecorView(), "新版本") != null, 8000));

            AccountScreens.tap(AccountScreens.findText(tip(about).getDialog().getWindow().getDecorView(),
                    app.getString(R.string.download)));
            assertTrue("downloaded, checked and handed to the installer", AccountScreens.await(() -> {
                Intent install = Shadows.shadowOf(app).peekNextStartedActivity();
                return install != null && Intent.ACTION_VIEW.equals(install.getAction())
                        && "application/vnd.android.package-archive".equals(install.getType());
            }, 10000));
        } finally {
            server.stop();
        }
    }
}
