package com.yy.a.fe.activity.stock;

import static com.yy.a.fe.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.StockServerRule;
import com.yy.a.fe.widget.stock.chart.KChart;
import com.yy.a.fe.widget.stock.chart.KChartView;
import com.yy.a.fe.widget.stock.chart.RealTimeView;
import com.yy.a.fe.widget.stock.chart.YYLineChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A stock's detail screen: its quote, the real-time chart of the day (a tap asks for the landscape chart), then the
 * day K lines (a tap: the landscape day K lines), its guesses, and its news (a tap opens the item's screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockDetailTest {

    @Rule
    public StockServerRule server = new StockServerRule();

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40, 40, 0));
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    @Test
    public void realTimeChartThenKLines() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, StockDetailActivity.class);
        intent.putExtra(StockDetailActivity.STOCK_CODE, "sh600000");
        intent.putExtra(StockDetailActivity.STOCK_NAME, "浦发银行");
        StockDetailActivity detail = (StockDetailActivity) Start.start(intent);

        TextView price = (TextView) detail.findViewById(R.id.stock_current_price);
        waitFor("quote", () -> price.getText().toString().matches("\\d+\\.\\d\\d"));
        assertTrue(Start.visibleTexts(detail).toString(), Start.visibleTexts(detail).contains("浦发银行(sh600000)"));

        // the guess page under the chart
        waitFor("guess panel", () -> {
            TextView tip = (TextView) detail.findViewById(R.id.predictTipTextView);
            return tip != null && tip.getText().toString().endsWith("预测中");
        });

        View charts = detail.findViewById(R.id.fragmentContainer);
        waitFor("real-time chart", () -> {
            RealTimeView view = StockChartsTest.find(charts, RealTimeView.class);
            return view != null && view.getLineChart().getData() != null;
        });
        assertEquals(241, StockChartsTest.find(charts, RealTimeView.class).getLineChart().getData().getXValCount());
        shadowOf(app).clearNextStartedActivities();
        tap(StockChartsTest.find(charts, YYLineChart.class));
        Intent landscape = shadowOf(app).getNextStartedActivity();
        assertNotNull("a tap on the chart opens the landscape chart", landscape);
        assertEquals(StockDetailLandscapeActivity.class.getName(), landscape.getComponent().getClassName());
        assertEquals(0, landscape.getIntExtra(StockDetailLandscapeActivity.TAB_INDEX, -1));

        ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor("day K lines", () -> {
            KChartView view = StockChartsTest.find(charts, KChartView.class);
            KChart chart = view == null ? null : StockChartsTest.find(view, KChart.class);
            return chart != null && chart.getCandleData() != null && chart.getCandleData().getDataSetCount() > 0
                    && chart.getCandleData().getDataSetByIndex(0).getEntryCount() == 60;
        });
        tap(StockChartsTest.find(StockChartsTest.find(charts, KChartView.class), KChart.class));
        landscape = shadowOf(app).getNextStartedActivity();
        assertNotNull(landscape);
        assertEquals(1, landscape.getIntExtra(StockDetailLandscapeActivity.TAB_INDEX, -1));

        // the news page: a tap opens the item
        ViewPager pages = (ViewPager) detail.findViewById(R.id.stockPager);
        pages.setCurrentItem(2, false);
        Start.settle(200);
        View newsPage = null;
        for (android.support.v4.app.Fragment page : detail.getSupportFragmentManager().getFragments()) {
            if (page instanceof StockNewsFragment) {
                newsPage = page.getView();
            }
        }
        assertNotNull(newsPage);
        final View shownNews = newsPage;
        waitFor("news", () -> {
            layout(pages);
            RecyclerView list = StockChartsTest.find(shownNews, RecyclerView.class);
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView news = StockChartsTest.find(newsPage, RecyclerView.class);
        assertEquals("银行板块午后走强", ((TextView) news.getChildAt(0).findViewById(R.id.comment_title)).getText().toString());
        news.getChildAt(0).performClick();
        Intent item = shadowOf(app).getNextStartedActivity();
        assertNotNull(item);
        assertEquals(StockNewsDetailActivity.class.getName(), item.getComponent().getClassName());
    }

    /** a suspended stock: shown as such; its day chart has no landscape view, its K lines have */
    @Test
    public void suspendedStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, StockDetailActivity.class);
        intent.putExtra(StockDetailActivity.STOCK_CODE, "sh603999");
        StockDetailActivity detail = (StockDetailActivity) Start.start(intent);
        waitFor("suspended", () -> detail.findViewById(R.id.trade_stop).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.stock_rise).getVisibility());

        View charts = detail.findViewById(R.id.fragmentContainer);
        shadowOf(app).clearNextStartedActivities();
        tap(StockChartsTest.find(charts, YYLineChart.class));
        assertNull(shadowOf(app).getNextStartedActivity());

        ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor("day K lines", () -> {
            KChartView view = StockChartsTest.find(charts, KChartView.class);
            KChart chart = view == null ? null : StockChartsTest.find(view, KChart.class);
            return chart != null && chart.getCandleData() != null && chart.getCandleData().getDataSetCount() > 0;
        });
        tap(StockChartsTest.find(StockChartsTest.find(charts, KChartView.class), KChart.class));
        Intent landscape = shadowOf(app).getNextStartedActivity();
        assertNotNull(landscape);
        assertEquals(1, landscape.getIntExtra(StockDetailLandscapeActivity.TAB_INDEX, -1));
    }
}
