package com.yy.a.fe.activity.master;

import static com.yy.a.fe.AccountScreens.back;
import static com.yy.a.fe.AccountScreens.findText;
import static com.yy.a.fe.AccountScreens.gone;
import static com.yy.a.fe.AccountScreens.nextStarted;
import static com.yy.a.fe.AccountScreens.tap;
import static com.yy.a.fe.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.login.LoginActivity;
import com.yy.a.fe.activity.optional.OptionalStockTest;
import com.yy.a.fe.activity.pay.PayAlipayViewActivity;
import com.yy.a.fe.activity.profile.MyAssetActivity;
import com.yy.a.fe.activity.profile.MyMasterPlanActivity;
import com.yy.a.fe.activity.stock.TradeScreens;
import com.yy.a.fe.activity.teacher.PersonalPageActivity;
import com.yy.a.fe.server.AccountEndpoints;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * A teacher's master plan, reached from the start: the optional tab's search finds a stock, whose discussions show
 * the teacher's; his name opens his personal page, whose plans tab opens the plan. Buying asks for a login first.
 * Three months are ordered with the 50 coupon and Alipay: Alipay is handed what the order screen shows (948); it
 * answers unpaid, so the order screen shows the payment failed; once the test makes Alipay pay, the success screen
 * shows 948 and "my plans" lists the plan. A month more paid with Y coins comes from the wallet "my assets" shows,
 * and the coupon used is gone from there.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class MasterPlanOrderTest {

    static final String ACCOUNT = "laogumin";
    static final String PLAN = "王老师短线擒牛计划";

    @Test
    public void planFromAStocksDiscussion_orderedWithCoupon_paidByAlipayThenYCoins() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        PayTask.setPaidForTest(false);
        try {
            AccountScreens.freshApp();
            Start.pointAppAt(server);
            TradeScreens.trust(server);
            Activity main = AccountScreens.startToMain();

            // the optional tab's search: 浦发银行, then its discussions
            Activity stock = OptionalStockTest.openFromSearch(main, "600000", "浦发银行");
            ((TabLayout) stock.findViewById(R.id.tabPagerStrip)).getTabAt(1).select();
            waitFor("the teacher's discussion", () -> findText(stock, "详细点位在我的TA计划里") != null);

            // the teacher's name: his personal page, its plans
            findText(stock, "王老师").performClick();
            Activity page = Start.start(nextStarted());
            assertTrue(String.valueOf(page), page instanceof PersonalPageActivity);
            tap(findText(page, "计划"));
            waitFor("the teacher's plan", () -> findText(page, PLAN) != null);
            tap(findText(page, PLAN));
            Activity detail = Start.start(nextStarted());
            assertTrue(String.valueOf(detail), detail instanceof MasterPlanDetailActivity);
            assertEquals("398~1798", ((TextView) detail.findViewById(R.id.price_txt)).getText().toString());

            // buying asks for a login first
            detail.findViewById(R.id.purchase_btn).performClick();
            Activity login = Start.start(nextStarted());
            assertTrue(String.valueOf(login), login instanceof LoginActivity);
            assertTrue("logged in", AccountScreens.login(login, ACCOUNT, "laogumin66"));
            back(login, detail);

            // three months; the order takes the best coupon for 998 (100 off from 900) at once
            MasterPlanOrderActivity order = order(detail, R.id.month_two_layout, "998");
            TextView payPrice = (TextView) order.findViewById(R.id.plan_order_price);
            waitFor("coupon applied", () -> "898".equals(payPrice.getText().toString()));
            assertEquals(PLAN, ((TextView) order.findViewById(R.id.plan_name)).getText().toString());

            // no coupon (the list's last row): the plan's own price
            order.findViewById(R.id.pay_coupon).performClick();
            FragmentActivity none = (FragmentActivity) forResult(order, MasterPlanOrderCouponActivity.class);
            ListView noneList = TradeScreens.find(none.getWindow().getDecorView(), PullToRefreshListView.class).getRefreshableView();
            waitFor("coupons usable for 998", () -> TradeScreens.rows(noneList).size() == 3);
            noneList.performItemClick(null, noneList.getHeaderViewsCount()
                    + ((HeaderViewListAdapter) noneList.getAdapter()).getWrappedAdapter().getCount() - 1, 0);
            returned(order, none);
            assertEquals("998", payPrice.getText().toString());

            // the user picks the 50 coupon instead, and Alipay
            order.findViewById(R.id.pay_coupon).performClick();
            FragmentActivity coupons = (FragmentActivity) forResult(order, MasterPlanOrderCouponActivity.class);
            ListView couponList = TradeScreens.find(coupons.getWindow().getDecorView(), PullToRefreshListView.class).getRefreshableView();
            waitFor("coupons usable for 998", () -> TradeScreens.rows(couponList).size() == 3);
            int first = couponList.getHeaderViewsCount();
            View fifty = couponList.getAdapter().getView(first, null, couponList);
            assertTrue(TradeScreens.texts(fifty).toString(), TradeScreens.texts(fifty).contains("50元优惠券"));
            couponList.performItemClick(fifty, first, 0);
            returned(order, coupons);
            assertEquals("948", payPrice.getText().toString());
            payWay(order, R.id.pay_way_zfb);

            // Alipay is handed 948; it does not take the money
            Activity alipay = confirmToAlipay(order);
            assertEquals(Activity.RESULT_CANCELED, shadowOf(alipay).getResultCode());
            waitFor("payment failure shown", () -> dialogText(order, order.getString(2131165525)) != null);
            dialogText(order, order.getString(2131165243)).performClick();

            // once Alipay pays, the order ends on the success screen
            PayTask.setPaidForTest(true);
            alipay = confirmToAlipay(order);
            assertEquals(Activity.RESULT_OK, shadowOf(alipay).getResultCode());
            Activity done = started(MasterPlanOrderSuccess.class);
            assertTrue(order.isFinishing());
            gone(order);
            List<String> shown = Start.visibleTexts(done);
            assertTrue(shown.toString(), shown.contains(PLAN) && shown.contains("￥948") && shown.contains(done.getString(2131165544)));
            done.findViewById(R.id.btn_plan_order_sure).performClick();
            Activity plans = Start.start(nextStarted());
            assertTrue(String.valueOf(plans), plans instanceof MyMasterPlanActivity);
            waitFor("my plans", () -> {
                com.yy.a.fe.activity.community.CommunityScreens.layout(plans);
                return findText(plans, PLAN) != null;
            });

            back(plans, done);
            back(done, detail);

            // a month more with Y coins: the wallet holds enough
            long uid = com.yy.sdk.SelfInfoModel.uid();
            MasterPlanOrderActivity more = order(detail, R.id.month_one_layout, "398");
            payWay(more, R.id.pay_way_yqb);
            TextView balance = (TextView) more.findViewById(R.id.cost_y);
            waitFor("the wallet on the order", () -> "500.0".equals(balance.getText().toString()));
            // the 50 coupon is used up; the others ask for more than 398
            assertEquals("398", ((TextView) more.findViewById(R.id.plan_order_price)).getText().toString());
            more.findViewById(R.id.btn_plan_sure).performClick();
            Activity paid = started(MasterPlanOrderSuccess.class);
            gone(more);
            assertTrue(Start.visibleTexts(paid).toString(), Start.visibleTexts(paid).contains("￥398"));
            assertEquals(102.0, AccountEndpoints.current().balanceOf(uid), 0.001);

            // my assets: the wallet after the payment, two coupons left
            Activity assets = openAssets(main);
            waitFor("the wallet in my assets", () -> findText(assets, "102.0 YB") != null && findText(assets, "2 个") != null);
        } finally {
            PayTask.setPaidForTest(false);
            TradeScreens.stop(server);
        }
    }

    /** buys from the plan's page: the months dialog (its price shown), the months chosen; the order screen */
    private static MasterPlanOrderActivity order(Activity detail, int months, String price) throws Exception {
        detail.findViewById(R.id.purchase_btn).performClick();
        Fragment[] dialog = new Fragment[1];
        waitFor("months dialog", () -> {
            dialog[0] = fragment((FragmentActivity) detail, MasterPlanDetailActivity.MasterConfirmDialog.class);
            return dialog[0] != null && dialog[0].getView() != null;
        });
        View view = dialog[0].getView();
        assertTrue(TradeScreens.texts(view).toString(), TradeScreens.texts(view).contains(price));
        view.findViewById(months).performClick();
        view.findViewById(R.id.confirm_button).performClick();
        Intent next = nextStarted();
        assertEquals(Integer.parseInt(price), next.getIntExtra(MasterPlanOrderActivity.PLANPRICE, 0));
        return (MasterPlanOrderActivity) Start.start(next);
    }

    /** the way to pay picked on its screen */
    private static void payWay(Activity order, int way) throws Exception {
        order.findViewById(R.id.pay_type).performClick();
        Activity ways = forResult(order, MasterPlanOrderPayActivity.class);
        ways.findViewById(way).performClick();
        returned(order, ways);
    }

    /** confirms the order; it goes to Alipay, whose screen answers back */
    private static Activity confirmToAlipay(Activity order) throws Exception {
        order.findViewById(R.id.btn_plan_sure).performClick();
        Activity alipay = forResult(order, PayAlipayViewActivity.class);
        String info = alipay.getIntent().getStringExtra("ORDERINFO");
        assertTrue(info, info.contains("total_fee=\"948\""));
        waitFor("alipay answer", alipay::isFinishing);
        returned(order, alipay);
        return alipay;
    }

    /** the screen the activity started for a result (waiting for it) */
    private static Activity forResult(Activity parent, Class<? extends Activity> type) throws Exception {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(type.getSimpleName(), () -> {
            ShadowActivity.IntentForResult next = shadowOf(parent).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(type.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        shadowOf(parent.getApplication()).clearNextStartedActivities();
        return Start.start(started[0].intent);
    }

    /** the finished screen's result reaches the screen under it, which comes back (as Android does) */
    private static void returned(Activity parent, Activity child) {
        assertTrue(child + " finished", child.isFinishing());
        gone(child);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(parent);
        Start.settle(300);
    }

    /** the next started screen of the type (waiting for it) */
    private static Activity started(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            for (Intent next = nextStarted(); next != null && found[0] == null; next = nextStarted()) {
                if (next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return Start.start(found[0]);
    }

    /** my assets: the home page's user row, then the profile's assets row */
    private static Activity openAssets(Activity main) throws Exception {
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(0).performClick();
        Start.settle(500);
        Activity profile = AccountScreens.openProfile(main);
        profile.findViewById(R.id.item_profile_assets).performClick();
        Activity assets = Start.start(nextStarted());
        assertTrue(String.valueOf(assets), assets instanceof MyAssetActivity);
        return assets;
    }

    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            if (type.isInstance(fragments.get(i))) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** the text in a dialog the activity shows, or null */
    private static TextView dialogText(FragmentActivity activity, String text) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f != null && f.isAdded() && f.getView() != null && findText(f.getView(), text) != null) {
                return findText(f.getView(), text);
            }
        }
        return null;
    }
}
