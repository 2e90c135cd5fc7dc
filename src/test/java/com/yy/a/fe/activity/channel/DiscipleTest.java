package com.yy.a.fe.activity.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.master.MasterActivity;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.server.ChannelState;
import com.yy.sdk.shadows.YySdkStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Becoming a disciple: after another user signed out, the user signs in; from the channel's disciple page he picks one
 * of the teacher's fees (the screen names the teacher and him) and pays it, and is among the teacher's disciples. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DiscipleTest {

    @Test
    public void discipleRequestIsSent() throws Exception {
        BackendStandIn server = ChannelScreens.startServer();
        try {
            Activity main = AccountScreens.startToMain();
            // 老股民 signs in, then out on his profile (退出登录); then 小散 signs in
            AccountScreens.loginFromHome(main, "laogumin", "laogumin66");
            Activity profile = AccountScreens.openProfile(main);
            profile.findViewById(R.id.btn_logout).performClick();
            AccountScreens.back(profile, main);
            AccountScreens.loginFromHome(main, AccountScreens.USER, AccountScreens.PASSWORD);
            long uid = YySdkStandIn.get().uid();
            ChannelActivity channel = ChannelScreens.enterChannel(main, "王老师短线早盘");
            assertEquals("the teacher on the mic by name", "王老师",
                    ((TextView) channel.findViewById(R.id.tv_nick)).getText().toString());
            ChannelScreens.showPage(channel, 2);
            // the teacher's disciples, after the "拜师" (become a disciple) cell
            final GridView disciples = (GridView) channel.findViewById(R.id.disciple_lists);
            assertTrue(Start.visibleTexts(channel).toString(), AccountScreens.await(() ->
                    disciples.isShown() && AccountScreens.findText(channel, "老股民") != null, 5000));
            disciples.performItemClick(disciples.getChildAt(0), 0, 0);
            Intent next = AccountScreens.nextStarted();
            assertNotNull("the disciple page opens the disciple screen", next);
            final Activity master = Start.start(next);
            assertTrue(master instanceof MasterActivity);

            assertTrue(Start.visibleTexts(master).toString(), AccountScreens.await(() ->
                    AccountScreens.findText(master, "80.0Y币/3个月(九折)") != null, 5000));
            assertNotNull("the teacher on the mic by name", AccountScreens.findText(master, "王老师(90070001)"));
            assertNotNull("the user signed in now", AccountScreens.findText(master, "小散(90050001)"));
            AccountScreens.tap(AccountScreens.findText(master, "80.0Y币/3个月(九折)"));
            assertTrue("enough Y-coins: the pay button shows", master.findViewById(R.id.do_master_pay_bt).isShown());
            master.findViewById(R.id.do_master_pay_bt).performClick();
            assertTrue(ChannelState.get().tutorOrders().toString(), AccountScreens.await(() ->
                    ChannelState.get().tutorOrders().contains(uid + "->90070001:2/21"), 5000));
            assertEquals(40.0, ChannelState.get().balance(uid), 0.001);

            // back in the channel a second time: the teacher on the mic by name, the user among his disciples
            AccountScreens.back(master, channel);
            AccountScreens.back(channel, main);
            ChannelActivity again = ChannelScreens.enterChannel(main, "王老师短线早盘");
            assertEquals("王老师", ((TextView) again.findViewById(R.id.tv_nick)).getText().toString());
            ChannelScreens.showPage(again, 2);
            assertTrue(Start.visibleTexts(again).toString(), AccountScreens.await(() ->
                    AccountScreens.findText(again, "小散") != null, 5000));
        } finally {
            server.stop();
        }
    }
}
