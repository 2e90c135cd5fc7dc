package com.yy.a.fe.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.AccountEndpoints;
import com.yy.a.fe.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the profile: a too short text is refused, then the feedback is sent and the server keeps it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class SuggestActivityTest {

    @Test
    public void feedbackSent() throws Exception {
        AccountScreens.freshApp();
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            Application app = RuntimeEnvironment.getApplication();
            Activity home = AccountScreens.startToMain();
            AccountScreens.loginFromHome(home, AccountScreens.USER, AccountScreens.PASSWORD);
            Activity profile = AccountScreens.openProfile(home);
            profile.findViewById(R.id.item_profile_suggestion).performClick();
            final Activity suggest = Start.start(AccountScreens.nextStarted());
            assertTrue(suggest instanceof SuggestActivity);

            EditText input = (EditText) suggest.findViewById(R.id.et_suggestion);
            input.setText("太慢");
            suggest.findViewById(R.id.btn_submit_suggestion).performClick();
            Start.settle(300);
            assertEquals(app.getString(R.string.str_input_exceed_min, 5), ShadowToast.getTextOfLatestToast());
            assertFalse(suggest.isFinishing());

            input.setText("行情页面刷新有点慢，希望改进");
            suggest.findViewById(R.id.btn_submit_suggestion).performClick();
            assertTrue("sent", AccountScreens.await(() -> suggest.isFinishing(), 8000));
            assertEquals(app.getString(R.string.submit_suggestion_success), ShadowToast.getTextOfLatestToast());
            assertEquals(1, AccountEndpoints.current().getFeedbacks().size());
            assertEquals("行情页面刷新有点慢，希望改进",
                    AccountEndpoints.current().getFeedbacks().get(0).getAsJsonObject("data").get("feedback").getAsString());
        } finally {
            server.stop();
        }
    }
}
