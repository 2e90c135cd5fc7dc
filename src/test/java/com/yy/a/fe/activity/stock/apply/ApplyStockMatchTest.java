package com.yy.a.fe.activity.stock.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.login.WebViewActivity;
import com.yy.a.fe.activity.stock.NoSignUpFragment;
import com.yy.a.fe.activity.stock.StockIncomeMatchDetailActivity;
import com.yy.a.fe.activity.stock.StockMatchRankTest;
import com.yy.a.fe.activity.stock.TradeScreens;
import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeSecondFragment;
import com.yy.a.fe.server.BackendStandIn;

import java.util.ArrayList;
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
 * Signing up for the stock match from the trade tab: a user not signed up sees the sign-up page, asks for an SMS
 * code for a phone, a wrong code is refused, the code sent signs up; the trade tab then shows the virtual trade, and
 * the rank list names the player by his account's nick.
 * A player of the last season (the data file's 老选手) signs up again from the match page (the home page's 炒股大赛),
 * which also shares and opens the rank list (without him before he signs up again).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class ApplyStockMatchTest {

    static final int PHONE = 0x7f0e022d;
    static final int SEND_CODE = 0x7f0e022e;
    static final int CODE = 0x7f0e0230;
    static final int ERROR = 0x7f0e0231;
    static final int SUBMIT = 0x7f0e0234;

    @Test
    public void signUpWithPhoneAndSmsCode_wrongCodeRefused() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Activity main = TradeScreens.mainSignedIn(server, "newcomer9", false);
            Fragment shown = TradeScreens.openTradeTab(main);
            assertTrue("not signed up: " + shown, shown instanceof NoSignUpFragment);

            shown.getView().findViewById(com.yy.a.fe.R.id.btn_sign_up).performClick();
            Intent next = AccountScreens.nextStarted();
            final Activity apply = Start.start(next);
            assertTrue(String.valueOf(apply), apply instanceof ApplyStockMatchActivity);

            String phone = "13812345678";
            ((EditText) apply.findViewById(PHONE)).setText(phone);
            apply.findViewById(SEND_CODE).performClick();
            assertTrue("an SMS code was sent: " + server.getRequests(),
                    AccountScreens.await(() -> server.getData().smsCode(phone) != null, 5000));
            String sent = server.getData().smsCode(phone);

            String wrong = sent.equals("123456") ? "654321" : "123456";
            ((EditText) apply.findViewById(CODE)).setText(wrong);
            apply.findViewById(SUBMIT).performClick();
            final TextView error = (TextView) apply.findViewById(ERROR);
            assertTrue("a wrong code is refused", AccountScreens.await(() -> error.getVisibility() == View.VISIBLE
                    && error.getText().toString().equals(apply.getString(0x7f0702eb)), 5000));

            ((EditText) apply.findViewById(CODE)).setText(sent);
            apply.findViewById(SUBMIT).performClick();
            assertTrue("signed up", AccountScreens.await(() -> AccountScreens.findText(apply, phone) != null, 5000));

            shown = TradeScreens.openTradeTab(main);
            assertTrue("signed up: " + shown, shown instanceof VirtualTradeSecondFragment);
            shown.getView().findViewById(R.id.sim_rank_tv).performClick();
            Activity ranks = Start.start(AccountScreens.nextStarted());
            AccountScreens.waitFor("the account's nick in the ranks",
                    () -> String.join("|", StockMatchRankTest.rows(ranks)).contains("newcomer9"));
        } finally {
            TradeScreens.stop(server);
        }
    }

    @Test
    public void pastPlayerSignsUpAgainFromTheMatchPage_whichShares() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        try {
            Activity main = TradeScreens.mainLoggedIn(server, "laoxuanshou", "laoxuanshou77");
            // the home page's banner (活动) and its entrance (服务) both open the match page
            List<TextView> rows = new ArrayList<TextView>();
            shownRows(main.getWindow().getDecorView(), "炒股大赛", rows);
            assertEquals(2, rows.size());
            AccountScreens.tap(rows.get(0));
            assertEquals(StockIncomeMatchDetailActivity.class.getName(), AccountScreens.nextStarted().getComponent().getClassName());
            AccountScreens.tap(rows.get(1));
            Activity page = Start.start(AccountScreens.nextStarted());
            assertTrue(String.valueOf(page), page instanceof StockIncomeMatchDetailActivity);
            WebView web = (WebView) page.findViewById(R.id.web_view);
            assertEquals(StockIncomeMatchDetailActivity.URl, org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
            // the page's script asks the app: share (WeChat is not installed here), then sign up
            WebViewActivity.MyNewJavaScriptInterface bridge = (WebViewActivity.MyNewJavaScriptInterface)
                    org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("appJavaScriptBridge");
            bridge.callNative("ShareStockGameToInvite", "{}");
            Start.settle(300);
            AccountScreens.tap(AccountScreens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    page.getString(R.string.share_wx_friend)));
            assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
            bridge.callNative("JumpRankingList", "{}");
            Activity ranks = Start.start(AccountScreens.nextStarted());
            AccountScreens.waitFor("the rank list", () -> !StockMatchRankTest.rows(ranks).isEmpty());
            String listed = String.join("|", StockMatchRankTest.rows(ranks));
            assertTrue(listed, !listed.contains("老选手"));

            bridge.callNative("JumpToSignUpStockGame", "{}");
            final TextView[] again = new TextView[1];
            AccountScreens.waitFor("sign up again offered", () -> ShadowDialog.getLatestDialog() != null
                    && (again[0] = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel)) != null
                    && again[0].isShown() && again[0].getText().toString().equals(page.getString(R.string.reapply_stock_match)));
            AccountScreens.tap(again[0]);
            final Activity apply = Start.start(AccountScreens.nextStarted());
            assertTrue(String.valueOf(apply), apply instanceof ApplyStockMatchActivity);
            assertTrue("signed up again with the old phone", AccountScreens.await(() -> AccountScreens.findText(apply, "13900000000") != null, 5000));

            Fragment shown = TradeScreens.openTradeTab(main);
            assertTrue("signed up: " + shown, shown instanceof VirtualTradeSecondFragment);
        } finally {
            TradeScreens.stop(server);
        }
    }

    /** the shown texts that read the given text, in screen order */
    private static void shownRows(View view, String text, List<TextView> found) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            found.add((TextView) view);
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownRows(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
