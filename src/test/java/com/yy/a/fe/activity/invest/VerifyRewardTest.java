package com.yy.a.fe.activity.invest;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.stock.TradeScreens;
import com.yy.a.fe.activity.stock.shipan_trade.NoSczqAccountFragment;
import com.yy.a.fe.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The securities account for the real-account game: from the trade tab's real-trade side, without an account, the
 * verification (phone and SMS code) leads to "not opened"; a user whose account is open (the data file's 实盘小王)
 * verifies from his coupons (the profile's assets) and the reward is claimed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class VerifyRewardTest {

    static final String PHONE = "13700001111";

    @Test
    public void verifyWithoutAccountShowsNotOpened() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Activity main = TradeScreens.mainSignedIn(server, "investor9", true);
            TradeScreens.openTradeTab(main);
            AccountScreens.tap(AccountScreens.findText(main, "实盘交易"));
            Start.settle(500);
            Fragment shown = TradeScreens.shownTradeFragment(main);
            assertTrue("no securities account: " + shown, shown instanceof NoSczqAccountFragment);

            FragmentActivity verify = verify(server, shown.getView().findViewById(2131624503));
            assertTrue("not opened", AccountScreens.await(() -> fragment(verify) instanceof NoOpenFragment, 8000));
        } finally {
            TradeScreens.stop(server);
        }
    }

    @Test
    public void accountHolderClaimsTheReward() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Activity main = TradeScreens.mainLoggedIn(server, "xiaowang", "xiaowang99");
            Activity profile = AccountScreens.openProfile(main);
            profile.findViewById(R.id.item_profile_assets).performClick();
            Activity assets = Start.start(AccountScreens.nextStarted());
            assets.findViewById(R.id.asset_coupon_view).performClick();
            Activity coupons = Start.start(AccountScreens.nextStarted());
            FragmentActivity verify = verify(server, coupons.findViewById(R.id.coupon_account));
            String reward = verify.getString(R.string.invest_reward, 88);
            assertTrue("reward claimed", AccountScreens.await(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()
                    && AccountScreens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reward) != null, 8000));
        } finally {
            TradeScreens.stop(server);
        }
    }

    /** taps the open-account button, asks for a code for the phone and submits the code sent */
    private static FragmentActivity verify(BackendStandIn server, View openAccount) throws Exception {
        openAccount.performClick();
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
