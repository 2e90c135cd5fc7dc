package com.yy.a.fe.activity.investment_strategy;

import static com.yy.a.fe.AccountScreens.waitForIdle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.yy.a.fe.activity.stock.TradeScreens.find;
import static com.yy.a.fe.activity.stock.TradeScreens.texts;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.yy.a.app.CommonApp;
import com.yy.a.fe.R;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.widget.pulltorefresh.PullToRefreshExpandableListView;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import unnamed.ProxyConfigManager;

/**
 * A teacher's strategy (from its page's "current holdings"): the holdings, today's orders, today's deals and earlier
 * deals in the four tabs, the deal record grouped by day; an unknown strategy shows the load failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StrategyHoldingsTest {

    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        com.yy.a.fe.AccountScreens.freshApp();
        server = BackendStandIn.start();
        System.setProperty(ProxyConfigManager.PROXY_PROPERTY, server.proxySetting());
    }

    @After
    public void tearDown() {
        System.clearProperty(ProxyConfigManager.PROXY_PROPERTY);
        server.stop();
    }

    @Test
    public void holdingsAndDealsShown() throws Exception {
        // the teacher's strategy page (a ranking's row hands over the teacher): its holdings and deals sections lead on
        final InvestStrategyActivity page = Robolectric.buildActivity(InvestStrategyActivity.class,
                new Intent().putExtra("uid", 70001L).putExtra("extra_stock_earnings_type", 1)).setup().get();
        final View holdSection = page.findViewById(R.id.strategy_current_hold_section);
        waitForIdle("strategy page", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return holdSection.isShown() && texts(holdSection).toString().contains("浦发银行");
            }
        });
        page.findViewById(R.id.go_position_detail).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(CurrentHoldActivity.class.getName(), intent.getComponent().getClassName());
        CurrentHoldActivity activity = Robolectric.buildActivity(CurrentHoldActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());

        final List<String> holdings = rowsOfPage(pager, 0, 2);
        assertTrue(holdings.toString(), holdings.get(0).contains("浦发银行") && holdings.get(0).contains("30000"));
        assertTrue(holdings.toString(), holdings.get(1).contains("平安银行") && holdings.get(1).contains("-1.58%"));

        pager.setCurrentItem(1);
        List<String> entrusts = rowsOfPage(pager, 1, 2);   // today: a filled buy and an unfilled sell, newest first
        assertTrue(entrusts.toString(), entrusts.get(0).contains("卖出") && entrusts.get(0).contains("未成交"));
        assertTrue(entrusts.toString(), entrusts.get(1).contains("买入") && entrusts.get(1).contains("已成交"));

        pager.setCurrentItem(2);
        List<String> deals = rowsOfPage(pager, 2, 1);
        assertTrue(deals.toString(), deals.get(0).contains("平安银行") && deals.get(0).contains("94880.00"));

        pager.setCurrentItem(3);
        List<String> history = rowsOfPage(pager, 3, 2);    // earlier days, dealt only (the cancelled sell is left out)
        assertTrue(history.toString(), history.get(0).contains("浦发银行") && history.get(1).contains("平安银行"));

        page.findViewById(R.id.go_deal_record_detail).performClick();
        Intent recordIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(DealStateActivity.class.getName(), recordIntent.getComponent().getClassName());
        DealStateActivity record = Robolectric.buildActivity(DealStateActivity.class, recordIntent).setup().get();
        final PullToRefreshExpandableListView list = find(record.getWindow().getDecorView(), PullToRefreshExpandableListView.class);
        waitForIdle("deal record", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getRefreshableView().getExpandableListAdapter() != null
                        && list.getRefreshableView().getExpandableListAdapter().getGroupCount() == 3;
            }
        });
        ExpandableListAdapter days = list.getRefreshableView().getExpandableListAdapter();
        assertEquals(1, days.getChildrenCount(0));
        assertEquals(1, days.getChildrenCount(1));
        assertEquals(1, days.getChildrenCount(2));
    }

    @Test
    public void unknownStrategyShowsFailure() throws Exception {
        CurrentHoldActivity activity = Robolectric.buildActivity(CurrentHoldActivity.class,
                new Intent().putExtra("strategy_id", "S-none")).setup().get();
        final String fail = activity.getString(R.string.server_loading_fail);
        final View root = activity.getWindow().getDecorView();
        waitForIdle("failure shown", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return texts(root).contains(fail);
            }
        });
    }

    /** waits for the page's list to hold count rows and returns each row's texts, joined */
    private List<String> rowsOfPage(ViewPager pager, int page, final int count) throws Exception {
        final View pageView = pageView(pager, page);
        final ListView list = find(pageView, PullToRefreshListView.class).getRefreshableView();
        waitForIdle("page " + page + " rows", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount()
                        - list.getFooterViewsCount() == count;
            }
        });
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            rows.add(String.join(" ", texts(adapter.getView(i, null, list))));
        }
        return rows;
    }

    private static View pageView(ViewPager pager, int page) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) pager.getContext())
                .getSupportFragmentManager().getFragments()) {
            if (f != null && f.getView() != null && f.getTag() != null && f.getTag().endsWith(":" + page)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + page);
    }

}
