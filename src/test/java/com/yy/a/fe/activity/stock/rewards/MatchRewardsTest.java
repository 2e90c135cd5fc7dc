package com.yy.a.fe.activity.stock.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.profile.AwardWithDrawDesActivity;
import com.yy.a.fe.activity.profile.MyAssetActivity;
import com.yy.a.fe.activity.profile.MyAwardActivity;
import com.yy.a.fe.activity.profile.MyAwardFragment;
import com.yy.a.fe.activity.stock.TradeScreens;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.server.TradeGame;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Weekly rewards of the match, once two weeks have ended: the player's rewards page (the profile's row) lists them one
 * under another, the player registers a bank card there, then withdraws a reward from "my awards" (the profile's
 * assets, then awards).
 * His securities account (the data file's 实盘小王 has one) holds funds enough, so the reward is withdrawn and being
 * given out.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class MatchRewardsTest {

    @Test
    public void bankCardRegistered_rewardWithdrawn() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Activity main = TradeScreens.mainLoggedIn(server, "xiaowang", "xiaowang99");
            long uid = 50004;   // 实盘小王
            // two weeks end: the player (no loss) stands second, then third of the weekly list and is rewarded twice
            TradeGame.of(server).setTime(TradeScreens.NEXT_WEEK + 7L * 24 * 3600 * 1000);

            // the profile's match rewards
            Activity profile = AccountScreens.openProfile(main);
            profile.findViewById(R.id.item_profile_match_rewards).performClick();
            final Activity rewards = Start.start(AccountScreens.nextStarted());
            final TextView cash = (TextView) rewards.findViewById(R.id.tv_money);
            assertTrue("cash reward shown: " + cash.getText(), AccountScreens.await(
                    () -> cash.getText().toString().startsWith("400"), 8000));
            // the rewards listed one under another
            ViewGroup rows = (ViewGroup) rewards.findViewById(R.id.rewards_detail_items_container);
            Start.settle(100);
            assertTrue(TradeScreens.texts(rows).toString(), TradeScreens.texts(rows.getChildAt(0)).contains("2026.12.11")
                    && TradeScreens.texts(rows.getChildAt(1)).contains("2026.12.18")
                    && rows.getChildAt(1).getTop() >= rows.getChildAt(0).getBottom());
            assertTrue("not registered yet", rewards.findViewById(R.id.verify_identify).isShown());

            rewards.findViewById(R.id.verify_identify).performClick();
            Activity register = Start.start(AccountScreens.nextStarted());
            assertTrue(String.valueOf(register), register instanceof RegisterBankCardActivity);
            ((EditText) register.findViewById(R.id.cardholder_name)).setText("张三");
            // the bank from the bank wheel: the first one unless another is turned to
            register.findViewById(R.id.bank_name).performClick();
            Start.settle(300);
            Dialog banks = ShadowDialog.getLatestDialog();
            banks.findViewById(R.id.confirm_button).performClick();
            Start.settle(300);
            assertEquals("中国农业银行", ((TextView) register.findViewById(R.id.bank_name)).getText().toString());
            ((EditText) register.findViewById(R.id.branch_bank_name)).setText("深圳分行");
            ((EditText) register.findViewById(R.id.card_number)).setText("6225880212345678");
            ((EditText) register.findViewById(R.id.id_card_number)).setText("44030119900101123X");
            ShadowToast.reset();
            register.findViewById(R.id.verify).performClick();
            assertTrue("registered: " + ShadowToast.getTextOfLatestToast(), AccountScreens.await(() ->
                    register.getString(R.string.register_bank_successfully).equals(ShadowToast.getTextOfLatestToast()), 8000));
            assertEquals("6225880212345678", TradeGame.of(server).bankAccount(uid).get("bankAccountNumber").getAsString());

            final FragmentActivity awards = openAwards(profile);
            final MyAwardFragment toWithdraw = tab(awards, 0);
            final ListView list = TradeScreens.find(toWithdraw.getView(), ListView.class);
            assertTrue("the rewards to withdraw", AccountScreens.await(() -> TradeScreens.rows(list).size() == 2, 8000));
            withdraw(awards, list);
            assertTrue("withdrawn: " + server.getRequests(), AccountScreens.await(() ->
                    TradeGame.of(server).rewardsOf(uid).stream().anyMatch(reward -> reward.state == 1), 8000));
            final MyAwardFragment giving = tab(awards, 1);
            final ListView givingList = TradeScreens.find(giving.getView(), ListView.class);
            assertTrue("now being given out", AccountScreens.await(() -> TradeScreens.rows(givingList).size() == 1
                    && TradeScreens.rows(list).size() == 1, 8000));
        } finally {
            TradeScreens.stop(server);
        }
    }

    @Test
    public void noSecuritiesAccount_withdrawRulesShown() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Activity main = TradeScreens.mainLoggedIn(server, "laoxuanshou", "laoxuanshou77");
            // 老选手 signed up again this season (as on an earlier day); the week ends: he (no loss, no securities
            // account) is rewarded, the reward dated on the week's Friday
            TradeGame.of(server).signUp(50003, "13900000000");
            TradeGame.of(server).setTime(TradeScreens.NEXT_WEEK);
            Activity profile = AccountScreens.openProfile(main);
            final FragmentActivity awards = openAwards(profile);
            final ListView list = TradeScreens.find(tab(awards, 0).getView(), ListView.class);
            assertTrue("the reward to withdraw", AccountScreens.await(() -> TradeScreens.rows(list).size() == 1, 8000));
            assertTrue(TradeScreens.rows(list).toString(), TradeScreens.rows(list).get(0).contains("2026-12-11"));
            withdraw(awards, list);
            // no money transferred in: the withdraw rules, the reward kept
            Activity rules = Start.start(AccountScreens.nextStarted());
            assertTrue(String.valueOf(rules), rules instanceof AwardWithDrawDesActivity);
            assertEquals(0, TradeGame.of(server).rewardsOf(50003).get(0).state);
        } finally {
            TradeScreens.stop(server);
        }
    }

    /** my awards: the profile's assets row, then the assets' awards item */
    private static FragmentActivity openAwards(Activity profile) throws Exception {
        profile.findViewById(R.id.item_profile_assets).performClick();
        Activity assets = Start.start(AccountScreens.nextStarted());
        assertTrue(String.valueOf(assets), assets instanceof MyAssetActivity);
        assets.findViewById(R.id.asset_award_view).performClick();
        return (FragmentActivity) Start.start(AccountScreens.nextStarted());
    }

    /** the reward's withdraw button, then the confirmation */
    private static void withdraw(FragmentActivity awards, ListView list) {
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.findViewById(R.id.widget_award_button_withdraw).performClick();
        Start.settle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        clickText(confirm.getWindow().getDecorView(), awards.getString(R.string.cancel));
        Start.settle(500);
    }

    private static MyAwardFragment tab(FragmentActivity awards, int index) throws Exception {
        for (int i = 0; i < 20; i++) {
            for (Fragment f : awards.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyAwardFragment && f.getView() != null
                        && f.getArguments().getSerializable(MyAwardActivity.AWARD_TAB_TYPE) == MyAwardActivity.sTypes[index]) {
                    return (MyAwardFragment) f;
                }
            }
            Start.settle(100);
        }
        throw new AssertionError("no award tab " + index);
    }

    private static void clickText(View root, String text) {
        View found = findClickable(root, text);
        if (found == null) {
            throw new AssertionError("no " + text + " in " + TradeScreens.texts(root));
        }
        found.performClick();
    }

    private static View findClickable(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
