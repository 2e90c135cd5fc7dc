package com.yy.a.fe.activity.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.Start;
import com.yy.a.fe.server.StockServerRule;
import com.yy.a.fe.widget.stock.chart.KChart;
import com.yy.a.fe.widget.stock.chart.KChartView;
import com.yy.a.fe.widget.stock.chart.RealTimeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A stock's detail screen: its quote, the real-time chart of the day, then the day K lines, and its guesses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockDetailTest {

    @Rule
    public StockServerRule server = new StockServerRule();

    static void waitFor(String what, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Start.settle(100);
        }
        assertTrue("no " + what, done.getAsBoolean());
    }

    @Test
    public void realTimeChartThenKLines() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockDetailActivity.class);
        intent.putExtra(StockDetailActivity.STOCK_CODE, "sh600036");
        intent.putExtra(StockDetailActivity.STOCK_NAME, "招商银行");
        StockDetailActivity detail = (StockDetailActivity) Start.start(intent);

        TextView price = (TextView) detail.findViewById(R.id.stock_current_price);
        waitFor("quote", () -> price.getText().toString().matches("\\d+\\.\\d\\d"));
        assertTrue(Start.visibleTexts(detail).toString(), Start.visibleTexts(detail).contains("招商银行(sh600036)"));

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

        ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor("day K lines", () -> {
            KChartView view = StockChartsTest.find(charts, KChartView.class);
            KChart chart = view == null ? null : StockChartsTest.find(view, KChart.class);
            return chart != null && chart.getCandleData() != null && chart.getCandleData().getDataSetCount() > 0
                    && chart.getCandleData().getDataSetByIndex(0).getEntryCount() == 60;
        });

    }
}
