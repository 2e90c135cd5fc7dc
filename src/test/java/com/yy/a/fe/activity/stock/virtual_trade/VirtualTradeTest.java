package com.yy.a.fe.activity.stock.virtual_trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.stock.TradeScreens;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.server.TradeGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The virtual trade of a signed-up player, from the trade tab's cards: buying 100 shares shows them in the holdings
 * and the deals, and they sell; a blank price or an amount that is no multiple of 100 is refused by the screen; an
 * entrust that does not deal is cancelled from today's entrusts. Weeks after a buy, the trade tab pulled down by a
 * finger shows the holding and this week's card.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class VirtualTradeTest {

    /** the confirm button of the buy dialog and of the cancel dialog (the sell dialog's is R.id.defined_left_btn) */
    static final int CONFIRM = 2131624464;

    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = BackendStandIn.start();
    }

    @After
    public void tearDown() {
        TradeScreens.stop(server);
    }

    /** the virtual trade screen opened from the signed-up trade tab's card (buy: card_my_trade) */
    private VirtualTradeActivity open(String account, int card) throws Exception {
        return open(TradeScreens.mainSignedIn(server, account, true), card);
    }

    private static VirtualTradeActivity open(Activity main, int card) throws Exception {
        Fragment shown = TradeScreens.openTradeTab(main);
        assertTrue("signed up: " + shown, shown instanceof VirtualTradeSecondFragment);
        shown.getView().findViewById(card).performClick();
        Activity trade = Start.start(AccountScreens.nextStarted());
        assertTrue(String.valueOf(trade), trade instanceof VirtualTradeActivity);
        return (VirtualTradeActivity) trade;
    }

    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** the user touches the stock field, types the code and picks the stock found */
    private static void pickStock(StockTradeFragment fragment, String code) throws Exception {
        long now = SystemClock.uptimeMillis();
        fragment.stockCodeInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        fragment.stockCodeInput.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        fragment.stockCodeInput.setText(code);
        final StockSearch search = fragment.stockSearch;
        assertTrue("stock found", AccountScreens.await(() -> shownList(search) != null, 5000));
        ListView list = shownList(search);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getAdapter().getItemId(0));
        AccountScreens.await(() -> fragment.submitButton.isEnabled()
                && fragment.upperLimit > 0, 8000);
        assertTrue("quote and limits loaded: " + fragment.stockCodeInput.getText() + " enabled "
                + fragment.submitButton.isEnabled() + " upper " + fragment.upperLimit,
                fragment.submitButton.isEnabled() && fragment.upperLimit > 0);
    }

    private static ListView shownList(View root) {
        if (root instanceof ListView && root.isShown() && ((ListView) root).getAdapter() != null
                && ((ListView) root).getAdapter().getCount() > 0) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = shownList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** types price and amount, taps the submit button and confirms the dialog; the toast the screen shows */
    private static String submit(StockTradeFragment fragment, String price, String amount) throws Exception {
        ShadowToast.reset();
        fragment.priceInput.setText(price);
        fragment.quantityInput.setText(amount);
        Start.settle(200);
        Dialog before = ShadowDialog.getLatestDialog();
        fragment.submitButton.performClick();
        Start.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != before && dialog.isShowing()) {
            dialog.findViewById(fragment instanceof StockSellFragment ? R.id.defined_left_btn : CONFIRM).performClick();
            AccountScreens.await(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static String price(double yuan) {
        return String.format(java.util.Locale.US, "%.2f", yuan);
    }

    /** buys 100 shares of the stock on the buy page, just under its upper limit (so it deals); the toast shown */
    public static String buy100(VirtualTradeActivity trade, String code) throws Exception {
        StockPurchaseFragment buy = page(trade, StockPurchaseFragment.class);
        pickStock(buy, code);
        return submit(buy, price(buy.upperLimit - 0.01), "100");
    }

    /** the rows of a list page (waits for count rows) */
    private static List<String> rows(Fragment page, int count) throws Exception {
        final ListView list = TradeScreens.find(page.getView(), com.yy.a.widget.pulltorefresh.PullToRefreshListView.class)
                .getRefreshableView();
        AccountScreens.await(() -> TradeScreens.rows(list).size() == count, 8000);
        return TradeScreens.rows(list);
    }

    @Test
    public void buy100_seeHoldingAndDeal_thenSell() throws Exception {
        VirtualTradeActivity trade = open("buyer9", R.id.card_my_trade);
        ViewPager pager = (ViewPager) trade.findViewById(R.id.sim_viewpager);
        String toast = buy100(trade, "600000");
        assertEquals(trade.getString(R.string.trade_success), toast);
        assertTrue("the order went over https: " + server.getRequests(), server.getRequests().stream()
                .anyMatch(line -> line.contains("https://game-api.example/1.0/strategy/addStrategyCommission")));

        pager.setCurrentItem(2);
        StockHoldFragment hold = page(trade, StockHoldFragment.class);
        List<String> holdings = rows(hold, 1);
        assertTrue(holdings.toString(), holdings.size() == 1 && holdings.get(0).contains("浦发银行")
                && holdings.get(0).contains("100"));

        pager.setCurrentItem(4);
        List<String> deals = rows(page(trade, StockDealFragment.class), 1);
        assertTrue(deals.toString(), deals.size() == 1 && deals.get(0).contains("买入") && deals.get(0).contains("100"));

        pager.setCurrentItem(1);
        StockSellFragment sell = page(trade, StockSellFragment.class);
        pickStock(sell, "600000");
        toast = submit(sell, price(sell.lowerLimit + 0.01), "100");
        assertEquals(trade.getString(R.string.trade_success), toast);

        pager.setCurrentItem(4);
        deals = rows(page(trade, StockDealFragment.class), 2);
        assertTrue(deals.toString(), deals.size() == 2 && String.join("|", deals).contains("卖出"));
        pager.setCurrentItem(2);
        assertEquals(new ArrayList<String>(), rows(hold, 0));
    }

    @Test
    public void blankPriceAndOddAmountRefused() throws Exception {
        VirtualTradeActivity trade = open("picky9", R.id.card_my_trade);
        StockPurchaseFragment buy = page(trade, StockPurchaseFragment.class);
        pickStock(buy, "600000");
        assertEquals(trade.getString(R.string.price_can_not_be_blank), submit(buy, "", "100"));
        assertEquals(trade.getString(R.string.purchase_does_not_meet_the_requirement),
                submit(buy, price(buy.upperLimit - 0.01), "150"));
        assertEquals("the amount is cut to whole hands", "100", buy.quantityInput.getText().toString());
        assertTrue("nothing entrusted: " + server.getRequests(),
                !String.join(" ", server.getRequests()).contains("addStrategyCommission"));
    }

    @Test
    public void entrustCancelled() throws Exception {
        VirtualTradeActivity trade = open("waiter9", R.id.card_my_trade);
        ViewPager pager = (ViewPager) trade.findViewById(R.id.sim_viewpager);
        StockPurchaseFragment buy = page(trade, StockPurchaseFragment.class);
        pickStock(buy, "600000");
        assertEquals(trade.getString(R.string.trade_success), submit(buy, price(buy.lowerLimit), "200"));

        pager.setCurrentItem(3);
        StockEntrustFragment entrusts = page(trade, StockEntrustFragment.class);
        List<String> rows = rows(entrusts, 1);
        assertTrue(rows.toString(), rows.get(0).contains("未成交") && rows.get(0).contains("200"));
        ListView list = TradeScreens.find(entrusts.getView(), com.yy.a.widget.pulltorefresh.PullToRefreshListView.class)
                .getRefreshableView();
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.performClick();
        Start.settle(300);
        ShadowDialog.getLatestDialog().findViewById(CONFIRM).performClick();
        assertTrue("cancelled: " + TradeScreens.rows(list),
                AccountScreens.await(() -> TradeScreens.rows(list).size() == 1
                        && TradeScreens.rows(list).get(0).contains("已撤单"), 8000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // texts measured as drawn
    public void tradeTabPulledDownWeeksAfterABuy() throws Exception {
        Activity main = TradeScreens.mainSignedIn(server, "newbie9", true);
        VirtualTradeActivity trade = open(main, R.id.card_my_trade);
        Fragment tab = TradeScreens.shownTradeFragment(main);
        assertEquals(trade.getString(R.string.trade_success), buy100(trade, "600036"));
        AccountScreens.back(trade, main);
        TradeGame.of(server).setTime(TradeScreens.TRADING_TIME + 21L * 24 * 3600 * 1000);
        // the tab's figures stand at its top, inside its pull-down view; a finger pulls them down
        int[] top = new int[2];
        int[] rate = new int[2];
        tab.getView().getLocationInWindow(top);
        tab.getView().findViewById(R.id.tv_rate).getLocationInWindow(rate);
        assertEquals(top[1], rate[1]);
        View window = main.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        for (int y = 0; y <= 500; y += 20) {
            int action = y == 0 ? MotionEvent.ACTION_DOWN : y < 500 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 180, rate[1] + 10 + y, 0));
        }
        assertTrue("reloaded: " + TradeScreens.texts(tab.getView()), AccountScreens.await(() -> TradeScreens
                .texts(tab.getView()).containsAll(Arrays.asList("仓位：0.37%", "模拟炒股大赛（12月28日-01月01日）")), 8000));
    }
}
