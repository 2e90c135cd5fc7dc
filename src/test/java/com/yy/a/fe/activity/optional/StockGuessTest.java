package com.yy.a.fe.activity.optional;

import static com.yy.a.fe.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.pay.MoneyActivity;
import com.yy.a.fe.activity.stock.TradeScreens;
import com.yy.a.fe.server.StockServerRule;
import com.yy.a.fe.server.TradeGame;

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
 * close, the bet waits for the next trading day's result.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class StockGuessTest {

    @Rule
    public StockServerRule server = new StockServerRule();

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
        detail.findViewById(R.id.guess_container_rl).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("sh600000", next.getStringExtra("extra_guess_stock_code"));
        GuessActivity guess = (GuessActivity) Start.start(next);

        TextView name = (TextView) guess.findViewById(R.id.tv_item_smart_bag_stock_name);
        waitFor("guess page", () -> "浦发银行".equals(name.getText().toString()));
        // the page scrolls and holds the bet, the guess counts and both results, whole
        for (int id : new int[]{R.id.pv_guess_bet_view, R.id.guess_view, R.id.view_guess_result_view,
                R.id.view_previous_guess_result_view}) {
            assertTrue(guess.findViewById(id).isShown() && guess.findViewById(id).getHeight() > 0);
        }

        // more likes on a rise than the Y-coins buy: the notice offers the top-up screen
        guess.findViewById(R.id.btn_guess_bet_rise).performClick();
        ((EditText) guess.findViewById(R.id.edt_guess_bet_num)).setText("5000");
        guess.findViewById(R.id.btn_guess_bet_confirm).performClick();
        String topUp = app.getString(R.string.string_7f0700c1);
        waitFor("top-up offer", () -> ShadowDialog.getLatestDialog() != null
                && AccountScreens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), topUp) != null);
        AccountScreens.tap(AccountScreens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), topUp));
        assertEquals(MoneyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // bet 5 likes on a rise
        ((EditText) guess.findViewById(R.id.edt_guess_bet_num)).setText("5");
        guess.findViewById(R.id.btn_guess_bet_confirm).performClick();
        waitFor("bet placed", () -> guess.findViewById(R.id.tv_guess_bet_done).getVisibility() == View.VISIBLE);
        assertEquals("5", ((EditText) guess.findViewById(R.id.edt_guess_bet_num)).getText().toString());
        assertEquals(View.GONE, guess.findViewById(R.id.btn_guess_bet_confirm).getVisibility());
        View result = guess.findViewById(R.id.view_guess_result_view);
        waitFor("the bet waits for Thursday's result", () -> TradeScreens.texts(result).containsAll(
                java.util.Arrays.asList("12月10日竞猜结果", "已竞猜5赞，等待结果")));
    }
}
