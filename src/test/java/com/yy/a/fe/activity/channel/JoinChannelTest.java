package com.yy.a.fe.activity.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.sdk.shadows.YySdkStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Joining a channel from the live list: the channel screen shows the channel joined, with its chat page and, signed
 * out, the follow button drawn for the teacher on its mic; signed in,
 * the user follows the teacher on its mic from there, and unfollows with a second tap. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class JoinChannelTest {

    @Test
    public void tappingALiveChannelJoinsIt() throws Exception {
        BackendStandIn server = ChannelScreens.startServer();
        try {
            Activity main = AccountScreens.startToMain();
            final ChannelActivity channel = ChannelScreens.enterChannel(main, "价值投资大讲堂");
            assertEquals(10002, YySdkStandIn.get().topSid());
            assertTrue(Start.visibleTexts(channel).toString(), AccountScreens.await(() ->
                    "价值投资大讲堂".equals(((TextView) channel.findViewById(R.id.tv_name)).getText().toString()), 5000));
            assertTrue(Start.visibleTexts(channel).toString(),
                    AccountScreens.findText(channel, channel.getString(R.string.channel_chat)) != null);
            // signed out, the teacher on the mic: the follow button is drawn, not followed
            final ImageView follow = (ImageView) channel.findViewById(R.id.iv_subscribe_teacher);
            assertTrue(AccountScreens.await(() -> follow.isShown() && follow.getDrawable() != null, 5000));
        } finally {
            server.stop();
        }
    }

    @Test
    public void followTheTeacherOnTheMic() throws Exception {
        BackendStandIn server = ChannelScreens.startServer();
        try {
            Activity main = ChannelScreens.startSignedIn();
            final ChannelActivity channel = ChannelScreens.enterChannel(main, "王老师短线早盘");
            final View follow = channel.findViewById(R.id.iv_subscribe_teacher);
            assertTrue("the follow button shows", AccountScreens.await(() -> follow.isShown(), 5000));
            follow.performClick();
            final String followed = channel.getString(R.string.subcribe_teacher_success);
            assertTrue(AccountScreens.await(() -> followed.equals(ShadowToast.getTextOfLatestToast()), 5000));
            // a second tap unfollows
            follow.performClick();
            final String unfollowed = channel.getString(R.string.unsubcribe_teacher_success);
            assertTrue(AccountScreens.await(() -> unfollowed.equals(ShadowToast.getTextOfLatestToast()), 5000));
        } finally {
            server.stop();
        }
    }
}
