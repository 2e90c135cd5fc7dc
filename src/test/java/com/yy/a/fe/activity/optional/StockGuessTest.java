package com.yy.a.fe.activity.optional;

import static com.yy.a.fe.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.pay.MoneyActivity;
import com.yy.a.fe.activity.stock.TradeScreens;
import com.yy.a.fe.server.ChannelState;
import com.yy.a.fe.server.StockServerRule;
import com.yy.a.fe.server.TradeGame;
import com.yy.sdk.SelfInfoModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * A guess, from the start: from a stock's detail (found by the optional tab's search) the guess panel opens the guess screen; the signed-in user bets more likes than his
 * Y-coins buy and is offered the top-up screen, then bets likes on a rise and the screen shows the bet placed (the
 * bet goes through the gift service, which hands it to the guesses kept by the backend stand-in); placed after the
 * close, the bet waits for the next trading day's result. A right bet is paid in likes once its day has closed, and a
 * later bet takes them before buying any; on the next day the detail's panel shows the day's bets in bars, and the
 * guess page gives the day before's result while the day's own bet waits.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class StockGuessTest {

    /** the app's colours of a rise, a plain day and a fall */
    static final int[] SIDE_COLORS = {R.color.stock_up, R.color.stock_normal, R.color.stock_down};

    @Rule
    public StockServerRule server = new StockServerRule();

    /** a tap on the stock detail's guess panel (its figures): the guess page, shown */
    static GuessActivity openGuess(Activity detail) throws Exception {
        AccountScreens.tap(detail.findViewById(R.id.guess_view_gv));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("sh600000", next.getStringExtra("extra_guess_stock_code"));
        GuessActivity guess = (GuessActivity) Start.start(next);
        TextView name = (TextView) guess.findViewById(R.id.tv_item_smart_bag_stock_name);
        waitFor("guess page", () -> "浦发银行".equals(name.getText().toString()));
        return guess;
    }

    static void bet(GuessActivity guess, String likes) {
        ((EditText) guess.findViewById(R.id.edt_guess_bet_num)).setText(likes);
        guess.findViewById(R.id.btn_guess_bet_confirm).performClick();
        waitFor("bet placed", () -> guess.findViewById(R.id.tv_guess_bet_done).getVisibility() == View.VISIBLE);
    }

    @Test
    public void guessPlaced() throws Exception {
        // from the start, signed in from the home page: the optional tab's search opens the stock, its guess panel
        AccountScreens.freshApp();
        // after the close: Wednesday 2026-12-09 16:30 in Shanghai
        TradeGame.of(server.server()).setTime(TradeScreens.TRADING_TIME + 6L * 3600 * 1000);
        Application app = RuntimeEnvironment.getApplication();
        Activity main = AccountScreens.startToMain();
        AccountScreens.loginFromHome(main, AccountScreens.USER, AccountScreens.PASSWORD);
        Activity detail = OptionalStockTest.openFromSearch(main, "600000", "浦发银行");
        GuessActivity guess = openGuess(detail);
        // the page scrolls and holds the bet, the guess counts and both results, whole
        for (int id : new int[]{R.id.pv_guess_bet_view, R.id.guess_view, R.id.view_guess_result_view,
                R.id.view_previous_guess_result_view}) {
            assertTrue(guess.findViewById(id).isShown() && guess.findViewById(id).getHeight() > 0);
        }

        // the chosen side stands on its colour, its white label readable; choosing another moves the ground to it
        int[] sides = {R.id.btn_guess_bet_rise, R.id.btn_guess_bet_plain, R.id.btn_guess_bet_fall};
        for (int chosen : new int[]{2, 0}) {
            guess.findViewById(sides[chosen]).performClick();
            for (int i = 0; i < 3; i++) {
                Drawable ground = guess.findViewById(sides[i]).getBackground().getCurrent();
                assertEquals(i == chosen, ground instanceof ColorDrawable
                        && ((ColorDrawable) ground).getColor() == app.getResources().getColor(SIDE_COLORS[i]));
            }
        }
        // more likes on a rise than the Y-coins buy: the notice offers the top-up screen
        ((EditText) guess.findViewById(R.id.edt_guess_bet_num)).setText("5000");
        guess.findViewById(R.id.btn_guess_bet_confirm).performClick();
        String topUp = app.getString(R.string.string_7f0700c1);
        waitFor("top-up offer", () -> ShadowDialog.getLatestDialog() != null
                && AccountScreens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), topUp) != null);
        AccountScreens.tap(AccountScreens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), topUp));
        assertEquals(MoneyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // bet 5 likes on a rise
        bet(guess, "5");
        assertEquals("5", ((EditText) guess.findViewById(R.id.edt_guess_bet_num)).getText().toString());
        assertEquals(View.GONE, guess.findViewById(R.id.btn_guess_bet_confirm).getVisibility());
        View result = guess.findViewById(R.id.view_guess_result_view);
        waitFor("the bet waits for Thursday's result", () -> TradeScreens.texts(result).containsAll(
                java.util.Arrays.asList("12月10日竞猜结果", "已竞猜5赞，等待结果")));
    }

    @Test
    public void rightGuessIsPaidInLikes() throws Exception {
        // Wednesday 2026-12-09 10:30 in Shanghai: 10 likes (bought) on 浦发银行's rise, the day's result
        AccountScreens.freshApp();
        TradeGame.of(server.server()).setTime(TradeScreens.TRADING_TIME);
        Activity main = AccountScreens.startToMain();
        // the data file's other user: the stock stand-in keeps the guesses while the JVM runs
        AccountScreens.loginFromHome(main, "laogumin", "laogumin66");
        Activity detail = OptionalStockTest.openFromSearch(main, "600000", "浦发银行");
        bet(openGuess(detail), "10");

        // after the close, the guess page again: the sole bettor's odds (1.1) paid, 11 likes left
        TradeGame.of(server.server()).setTime(TradeScreens.TRADING_TIME + 6L * 3600 * 1000);
        GuessActivity guess = openGuess(detail);
        TextView left = (TextView) guess.findViewById(R.id.tv_guess_bet_account_left);
        waitFor("11 likes left", () -> left.getText().toString().equals("剩余赞：11"));
        // Thursday's bet of 15: the 11 likes first, 4 bought with Y-coins (0.1 each)
        double yb = ChannelState.get().balance(SelfInfoModel.uid());
        bet(guess, "15");
        assertEquals(yb - 0.4, ChannelState.get().balance(SelfInfoModel.uid()), 1e-6);
        assertEquals(Long.valueOf(0), ChannelState.get().bag(SelfInfoModel.uid()).get(2L));

        // Thursday 10:30, back on the detail: the day's bets in three coloured bars side by side on one line, the
        // panel scrolls to its counts and tip
        TradeGame.of(server.server()).setTime(TradeScreens.TRADING_TIME + 24L * 3600 * 1000);
        AccountScreens.back(guess, detail);
        View panel = detail.findViewById(R.id.guess_container_rl);
        waitFor("Thursday's bets", () -> TradeScreens.texts(panel).toString()
                .matches(".*看涨：1人，15赞, 看平.*看跌.*, 15赞预测中.*"));
        View[] bars = {panel.findViewById(R.id.rise_view), panel.findViewById(R.id.equal_view),
                panel.findViewById(R.id.fall_view)};
        for (int i = 0; i < 3; i++) {
            assertEquals(detail.getResources().getColor(SIDE_COLORS[i]),
                    ((ColorDrawable) bars[i].getBackground()).getColor());
            assertTrue(bars[i].getBottom() == bars[0].getBottom() && (i == 0 || bars[i].getLeft() > bars[i - 1].getRight()));
        }
        assertTrue(bars[0].getHeight() > bars[1].getHeight());
        ((ScrollView) panel.getParent()).scrollTo(0, panel.getHeight());
        Start.settle(100);
        View tip = panel.findViewById(R.id.predictTipTextView);
        Rect shown = new Rect();
        assertTrue(tip.getGlobalVisibleRect(shown) && shown.height() == tip.getHeight());

        // the guess page: Wednesday's right guess, its rise highlighted; Thursday's bet waits for its result
        GuessActivity thursday = openGuess(detail);
        View wednesday = thursday.findViewById(R.id.view_previous_guess_result_view);
        waitFor("Wednesday's result", () -> TradeScreens.texts(wednesday).containsAll(
                java.util.Arrays.asList("12月09日竞猜结果", "猜对了，押10赞")));
        assertEquals(thursday.getResources().getColor(R.color.color_guess_result_highlight),
                ((TextView) wednesday.findViewById(R.id.tv_guess_result_rise_num)).getCurrentTextColor());
        assertTrue(TradeScreens.texts(thursday.findViewById(R.id.view_guess_result_view)).contains("已竞猜15赞，等待结果"));
    }
}
