package com.yy.a.fe.activity.master;

import static com.yy.a.fe.AccountScreens.waitForIdle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.yy.a.fe.activity.stock.TradeScreens.find;
import static com.yy.a.fe.activity.stock.TradeScreens.texts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.yy.a.app.CommonApp;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.pay.PayAlipayViewActivity;
import com.yy.a.fe.activity.profile.MyMasterPlanActivity;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;
import com.yy.sdk.AppModel;
import com.yy.sdk.Core;
import com.yy.sdk.SelfInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import unnamed.BaseModel;
import unnamed.EventBusHelper;
import unnamed.PlanData;
import unnamed.ProxyConfigManager;

/**
 * A master plan ordered from its page: months chosen, a coupon taken, Alipay as the way to pay. Alipay answers
 * unpaid, so the order screen shows the payment failed; once the test makes Alipay pay, the success screen follows,
 * then "my plans" lists the plan.
 * Without a login the purchase button leads to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MasterPlanOrderTest {

    private BackendStandIn server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendStandIn.start();
        System.setProperty(ProxyConfigManager.PROXY_PROPERTY, server.proxySetting());
        app = RuntimeEnvironment.getApplication();
        Handler main = new Handler(Looper.getMainLooper());
        // models and observers of an earlier test in this JVM are dropped
        com.yy.a.fe.AccountScreens.freshApp();
        EventBusHelper.init(app, main);
        Core.init(app, main);
        AppModel.init();
        com.yy.sdk.LoginModel.init();
        SelfInfoModel.init();
        PayTask.setPaidForTest(false);
    }

    @After
    public void tearDown() {
        PayTask.setPaidForTest(false);
        System.clearProperty(ProxyConfigManager.PROXY_PROPERTY);
        server.stop();
    }

    @Test
    public void planOrderedWithCouponPaidOnlyWhenAlipaySaysSo() throws Exception {
        final LoginModel login = BaseModel.getModel(LoginModel.class);
        login.login(com.yy.a.fe.AccountScreens.USER, com.yy.a.fe.AccountScreens.PASSWORD, true, null);
        waitForIdle("login", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return login.isLoggedIn() && com.yy.sdk.LoginModel.isUserLogin();
            }
        });

        // the plan's page (a teacher's plan list hands over the plan's id): its detail comes from the service
        ActivityController<MasterPlanDetailActivity> detailController = Robolectric.buildActivity(
                MasterPlanDetailActivity.class, planIntent(801)).setup();
        final MasterPlanDetailActivity detail = detailController.get();
        final TextView price = (TextView) detail.findViewById(R.id.price_txt);
        waitForIdle("plan price", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "398~1798".equals(price.getText().toString());
            }
        });

        // buy: the teacher is checked, then the months are offered
        detail.findViewById(R.id.purchase_btn).performClick();
        final Fragment[] months = new Fragment[1];
        waitForIdle("months dialog", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                months[0] = fragment(detail, MasterPlanDetailActivity.MasterConfirmDialog.class);
                return months[0] != null && months[0].getView() != null;
            }
        });
        View dialog = months[0].getView();
        assertTrue(texts(dialog).toString(), texts(dialog).contains("998"));
        dialog.findViewById(R.id.month_two_layout).performClick();
        dialog.findViewById(R.id.confirm_button).performClick();

        Intent orderIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(MasterPlanOrderActivity.class.getName(), orderIntent.getComponent().getClassName());
        assertEquals(998, orderIntent.getIntExtra(MasterPlanOrderActivity.PLANPRICE, 0));
        detailController.pause().stop();

        // the order: the best coupon for 998 (100 off from 900) is taken at once
        ActivityController<MasterPlanOrderActivity> orderController = Robolectric.buildActivity(
                MasterPlanOrderActivity.class, orderIntent).setup();
        final MasterPlanOrderActivity order = orderController.get();
        final TextView payPrice = (TextView) order.findViewById(R.id.plan_order_price);
        waitForIdle("coupon applied", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "898".equals(payPrice.getText().toString());
            }
        });
        assertEquals("王老师短线擒牛计划", ((TextView) order.findViewById(R.id.plan_name)).getText().toString());

        // the user picks the 50 coupon instead
        order.findViewById(R.id.pay_coupon).performClick();
        Intent couponIntent = shadowOf(order).getNextStartedActivityForResult().intent;
        orderController.pause();
        ActivityController<MasterPlanOrderCouponActivity> couponController = Robolectric.buildActivity(
                MasterPlanOrderCouponActivity.class, couponIntent).setup();
        final MasterPlanOrderCouponActivity coupons = couponController.get();
        final ListView couponList = find(coupons.getWindow().getDecorView(), PullToRefreshListView.class).getRefreshableView();
        waitForIdle("coupon list", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // the coupons usable for 998 (from 300 and from 900) and "no coupon"
                return couponList.getAdapter() != null
                        && couponList.getAdapter().getCount() - couponList.getHeaderViewsCount() - couponList.getFooterViewsCount() == 3;
            }
        });
        int first = couponList.getHeaderViewsCount();
        assertTrue(texts(couponList.getAdapter().getView(first, null, couponList)).toString(),
                texts(couponList.getAdapter().getView(first, null, couponList)).contains("50元优惠券"));
        couponList.performItemClick(couponList.getAdapter().getView(first, null, couponList), first, 0);
        assertTrue(coupons.isFinishing());
        returnTo(orderController, couponIntent, couponController);
        assertEquals("948", payPrice.getText().toString());

        // the way to pay: Alipay
        order.findViewById(R.id.pay_type).performClick();
        Intent payWayIntent = shadowOf(order).getNextStartedActivityForResult().intent;
        orderController.pause();
        ActivityController<MasterPlanOrderPayActivity> payWayController = Robolectric.buildActivity(
                MasterPlanOrderPayActivity.class, payWayIntent).setup();
        payWayController.get().findViewById(R.id.pay_way_zfb).performClick();
        returnTo(orderController, payWayIntent, payWayController);
        assertTrue(texts(order.getWindow().getDecorView()).contains(order.getString(2131165544)));

        // pay: Alipay does not take the money
        Activity alipay = confirmAndPay(orderController);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(alipay).getResultCode());
        waitForIdle("payment failure shown", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return dialogTexts(order).contains(order.getString(2131165525));
            }
        });
        assertTrue(dialogTexts(order).toString(), dialogTexts(order).contains(order.getString(2131165525)));
        assertEquals(1, PayTask.payments().size());

        // once Alipay pays, the order ends on the success screen
        PayTask.setPaidForTest(true);
        alipay = confirmAndPay(orderController);
        assertEquals(Activity.RESULT_OK, shadowOf(alipay).getResultCode());
        Intent success = shadowOf(app).getNextStartedActivity();
        while (success != null && !success.getComponent().getClassName().equals(MasterPlanOrderSuccess.class.getName())) {
            success = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no success screen", success);
        MasterPlanOrderSuccess done = Robolectric.buildActivity(MasterPlanOrderSuccess.class, success).setup().get();
        List<String> shown = texts(done.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("王老师短线擒牛计划") && shown.contains("￥948")
                && shown.contains(done.getString(2131165544)));

        // confirmed: "my plans" lists the plan Alipay told the service was paid
        shadowOf(app).clearNextStartedActivities();
        done.findViewById(R.id.btn_plan_order_sure).performClick();
        final MyMasterPlanActivity plans = Robolectric.buildActivity(MyMasterPlanActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitForIdle("my plans", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                com.yy.a.fe.activity.community.CommunityScreens.layout(plans);
                return texts(plans.getWindow().getDecorView()).contains("王老师短线擒牛计划");
            }
        });
    }

    @Test
    public void purchaseWithoutLoginGoesToLogin() throws Exception {
        MasterPlanDetailActivity detail = Robolectric.buildActivity(MasterPlanDetailActivity.class, planIntent(802)).setup().get();
        final TextView price = (TextView) detail.findViewById(R.id.price_txt);
        waitForIdle("plan price", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "1200".equals(price.getText().toString());
            }
        });
        detail.findViewById(R.id.purchase_btn).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.yy.a.fe.activity.login.LoginActivity", next.getComponent().getClassName());
    }

    /** confirms the order; the order screen hands it to Alipay, whose screen answers back */
    private Activity confirmAndPay(ActivityController<MasterPlanOrderActivity> orderController) throws Exception {
        final MasterPlanOrderActivity order = orderController.get();
        order.findViewById(R.id.btn_plan_sure).performClick();
        final Intent[] pay = new Intent[1];
        waitForIdle("alipay started", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(order).getNextStartedActivityForResult();
                if (started != null && started.intent.getComponent().getClassName().equals(PayAlipayViewActivity.class.getName())) {
                    pay[0] = started.intent;
                }
                return pay[0] != null;
            }
        });
        assertTrue(pay[0].getStringExtra("ORDERINFO").contains("out_trade_no"));
        orderController.pause();
        ActivityController<PayAlipayViewActivity> alipayController = Robolectric.buildActivity(
                PayAlipayViewActivity.class, pay[0]).setup();
        final PayAlipayViewActivity alipay = alipayController.get();
        waitForIdle("alipay answer", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return alipay.isFinishing();
            }
        });
        returnTo(orderController, pay[0], alipayController);
        return alipay;
    }

    /** the finished screen goes away and its result reaches the screen under it, which comes back */
    private static void returnTo(ActivityController<? extends Activity> parent, Intent request,
            ActivityController<? extends Activity> child) {
        assertTrue(child.get().isFinishing());
        child.pause();
        shadowOf(parent.get()).receiveResult(request, shadowOf(child.get()).getResultCode(), shadowOf(child.get()).getResultIntent());
        child.stop().destroy();
        parent.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent planIntent(long planId) {
        PlanData plan = new PlanData();
        plan.id = planId;
        return new Intent().putExtra(MasterPlanDetailActivity.DATA, plan);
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

    /** the texts of the dialogs the activity shows */
    private static List<String> dialogTexts(FragmentActivity activity) {
        List<String> texts = new ArrayList<String>();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            if (fragments.get(i) != null && fragments.get(i).getView() != null && fragments.get(i).isAdded()) {
                texts.addAll(texts(fragments.get(i).getView()));
            }
        }
        return texts;
    }

}
