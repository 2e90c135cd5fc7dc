package com.yy.a.fe.activity.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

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

/** Becoming a disciple: from the channel's disciple page the user picks one of the teacher's fees (the screen names the
 * teacher) and pays it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DiscipleTest {

    @Test
    public void discipleRequestIsSent() throws Exception {
        BackendStandIn server = ChannelScreens.startServer();
        try {
            Activity main = ChannelScreens.startSignedIn();
            long uid = YySdkStandIn.get().uid();
            ChannelActivity channel = ChannelScreens.enterChannel(main, "王老师短线早盘");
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
            AccountScreens.tap(AccountScreens.findText(master, "80.0Y币/3个月(九折)"));
            assertTrue("enough Y-coins: the pay button shows", master.findViewById(R.id.do_master_pay_bt).isShown());
            master.findViewById(R.id.do_master_pay_bt).performClick();
            assertTrue(ChannelState.get().tutorOrders().toString(), AccountScreens.await(() ->
                    ChannelState.get().tutorOrders().contains(uid + "->90070001:2/21"), 5000));
            assertEquals(40.0, ChannelState.get().balance(uid), 0.001);
        } finally {
            server.stop();
        }
    }
}
