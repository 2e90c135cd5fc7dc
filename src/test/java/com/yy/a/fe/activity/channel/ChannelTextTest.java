package com.yy.a.fe.activity.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Channel text: what the user sends shows in the channel's chat with his name; an empty input sends nothing. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChannelTextTest {

    @Test
    public void sentTextShowsInTheChat() throws Exception {
        BackendStandIn server = ChannelScreens.startServer();
        try {
            Activity main = ChannelScreens.startSignedIn();
            final ChannelActivity channel = ChannelScreens.enterChannel(main, "王老师短线早盘");
            final ListView chat = (ListView) channel.findViewById(R.id.lv_text);
            EditText input = (EditText) channel.findViewById(R.id.et_input);

            input.setText("   ");
            channel.findViewById(R.id.btn_send).performClick();
            Start.settle(1000);
            assertEquals(0, chat.getAdapter().getCount());

            input.setText("老师早上好");
            channel.findViewById(R.id.btn_send).performClick();
            assertTrue(Start.visibleTexts(channel).toString(),
                    AccountScreens.await(() -> AccountScreens.findText(channel, "老师早上好") != null, 5000));
            assertTrue(AccountScreens.findText(channel, AccountScreens.NICK + ":") != null);
            assertEquals(1, chat.getAdapter().getCount());
            assertEquals("", input.getText().toString());
        } finally {
            server.stop();
        }
    }
}
