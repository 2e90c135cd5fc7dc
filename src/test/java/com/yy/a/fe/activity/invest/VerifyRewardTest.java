package com.yy.a.fe.activity.invest;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.stock.TradeScreens;
import com.yy.a.fe.activity.stock.shipan_trade.NoSczqAccountFragment;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.server.TradeGame;
import com.yy.sdk.shadows.YySdkStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The securities account for the real-account game, from the trade tab's real-trade side: without an account the
 * verification (phone and SMS code) leads to "not opened"; once the broker has opened it the reward is claimed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class VerifyRewardTest {

    static final String PHONE = "13700001111";

    @Test
    public void verifyWithoutAccountShowsNotOpened_thenRewardClaimed() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Activity main = TradeScreens.mainSignedIn(server, "investor9", true);
            TradeScreens.openTradeTab(main);
            AccountScreens.tap(AccountScreens.findText(main, "实盘交易"));
            Start.settle(500);
            Fragment shown = TradeScreens.shownTradeFragment(main);
            assertTrue("no securities account: " + shown, shown instanceof NoSczqAccountFragment);

            FragmentActivity verify = verify(server, shown);
            assertTrue("not opened", AccountScreens.await(() -> fragment(verify) instanceof NoOpenFragment, 8000));

            TradeGame.of(server).openSecuritiesAccount(YySdkStandIn.uidOf("investor9"));
            Dialog before = ShadowDialog.getLatestDialog();
            FragmentActivity again = verify(server, shown);
            String reward = again.getString(R.string.invest_reward, 88);
            assertTrue("reward claimed", AccountScreens.await(() -> ShadowDialog.getLatestDialog() != before
                    && ShadowDialog.getLatestDialog().isShowing()
                    && AccountScreens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reward) != null, 8000));
        } finally {
            TradeScreens.stop(server);
        }
    }

    /** taps the open-account button, asks for a code for the phone and submits the code sent */
    private static FragmentActivity verify(BackendStandIn server, Fragment noAccount) throws Exception {
        noAccount.getView().findViewById(2131624503).performClick();
        final FragmentActivity verify = (FragmentActivity) Start.start(AccountScreens.nextStarted());
        assertTrue(String.valueOf(verify), verify instanceof VerifyRewardActivity);
        ((EditText) verify.findViewById(R.id.phone_et)).setText(PHONE);
        server.getData().putSmsCode(PHONE, null);
        verify.findViewById(R.id.send_code_bt).performClick();
        assertTrue("code sent", AccountScreens.await(() -> server.getData().smsCode(PHONE) != null, 5000));
        ((EditText) verify.findViewById(R.id.code_et)).setText(server.getData().smsCode(PHONE));
        verify.findViewById(R.id.submit_bt).performClick();
        return verify;
    }

    private static Fragment fragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_fl);
    }
}
