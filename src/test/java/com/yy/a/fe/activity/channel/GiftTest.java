package com.yy.a.fe.activity.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.pay.MoneyActivity;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.server.ChannelState;
import com.yy.sdk.shadows.YySdkStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Gifts: a gift dearer than the user's Y-coins is refused (he is asked to top up); a gift he can pay goes to the
 * teacher on the mic, shows in the chat, and the Y-coin screen shows his balance lowered.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GiftTest {

    private static void pick(Activity channel, String giftName) throws Exception {
        TextView name = AccountScreens.findText(channel, giftName);
        assertNotNull(Start.visibleTexts(channel).toString(), name);
        AccountScreens.tap(name);
    }

    private static Dialog shownDialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AccountScreens.findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void giftIsPaidWithYCoins() throws Exception {
        BackendStandIn server = ChannelScreens.startServer();
        try {
            Activity main = ChannelScreens.startSignedIn();
            long uid = YySdkStandIn.get().uid();
            assertEquals(120.0, ChannelState.get().balance(uid), 0.001);
            final ChannelActivity channel = ChannelScreens.enterChannel(main, "王老师短线早盘");
            channel.findViewById(R.id.show_gift_bt_1).performClick();
            Start.settle(500);

            // 一路涨停 costs 188 Y-coins: refused
            pick(channel, "一路涨停");
            channel.findViewById(R.id.bt_send_gift).performClick();
            final String toCharge = channel.getString(R.string.go_to_charge_yb);
            assertTrue(AccountScreens.await(() -> shownDialogWith(toCharge) != null, 5000));
            assertEquals(120.0, ChannelState.get().balance(uid), 0.001);
            shownDialogWith(toCharge).dismiss();
            Start.settle(300);

            // 66 cups of tea cost 66 Y-coins
            channel.findViewById(R.id.show_gift_bt_1).performClick();
            Start.settle(300);
            pick(channel, "爱心茶");
            // the count keeps only its digits
            EditText count = (EditText) channel.findViewById(R.id.tv_input_text);
            count.setText("6a6b");
            assertEquals("66", count.getText().toString());
            channel.findViewById(R.id.bt_send_gift).performClick();
            assertTrue(Start.visibleTexts(channel).toString(), AccountScreens.await(() ->
                    AccountScreens.findText(channel, "送出茶水") != null, 5000));
            assertEquals(54.0, ChannelState.get().balance(uid), 0.001);
            // the gift's animation shows its image (a bitmap decoded from the gift's icon)
            final ImageView giftImage = (ImageView) channel.findViewById(R.id.gift_image);
            assertTrue(AccountScreens.await(() -> giftImage.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) giftImage.getDrawable()).getBitmap() != null, 5000));
            assertTrue(ChannelState.get().giftsGiven().toString(),
                    ChannelState.get().giftsGiven().contains(uid + "->70001:1x66"));

            // the Y-coin screen, from the gift panel's top-up cell
            channel.findViewById(R.id.show_gift_bt_1).performClick();
            Start.settle(300);
            Intent toMoney = null;
            for (int i = 0; i < 3 && toMoney == null; i++) {
                android.widget.ListView gifts = (android.widget.ListView) channel.findViewById(R.id.vp_gift_views);
                android.view.View row = gifts.getChildAt(gifts.getChildCount() - 1);
                android.view.View charge = row == null ? null
                        : ((android.view.ViewGroup) row).getChildAt(1).findViewById(R.id.iv_gift_icon);
                if (charge != null) {
                    charge.performClick();
                }
                toMoney = AccountScreens.nextStarted();
            }
            assertNotNull("the top-up cell opens the Y-coin screen", toMoney);
            final Activity money = Start.start(toMoney);
            assertTrue(money instanceof MoneyActivity);
            assertTrue(Start.visibleTexts(money).toString(), AccountScreens.await(() ->
                    "54.0".equals(((TextView) money.findViewById(R.id.money_balance)).getText().toString()), 5000));
        } finally {
            server.stop();
        }
    }
}
