package com.yy.a.fe.activity.stock;

import static com.yy.a.fe.AccountScreens.waitForIdle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.yy.a.app.CommonApp;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.yy.a.fe.R;
import com.yy.a.fe.server.StockServerRule;
import com.yy.a.fe.widget.stock.chart.KChart;
import com.yy.a.fe.widget.stock.chart.KChartView;
import com.yy.a.fe.widget.stock.chart.RealTimeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import unnamed.CandleData;
import unnamed.LineData;

/** A stock's charts: the real-time chart is drawn from the day's points, the day tab switches to K lines. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StockChartsTest {

    @Rule
    public StockServerRule server = new StockServerRule();

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void realTimeChartThenDayKLines() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockDetailLandscapeActivity.class);
        intent.putExtra(StockDetailLandscapeActivity.STOCK_CODE, "sh600000");
        ActivityController<StockDetailLandscapeActivity> controller =
                Robolectric.buildActivity(StockDetailLandscapeActivity.class, intent).setup();
        final StockDetailLandscapeActivity activity = controller.get();

        // the quote and the day's price line
        final TextView name = (TextView) activity.findViewById(R.id.activity_stock_kinfo_stockname_tv);
        waitForIdle("quote", () -> "浦发银行".equals(name.getText().toString()));
        final View container = activity.findViewById(R.id.activity_stock_kinfo_fragment_container_fl);
        waitForIdle("real-time chart", () -> {
            RealTimeView view = find(container, RealTimeView.class);
            return view != null && view.getLineChart().getData() != null;
        });
        RealTimeView realTime = find(container, RealTimeView.class);
        LineData line = realTime.getLineChart().getData();
        assertEquals(241, line.getXValCount());
        assertTrue(line.getDataSetByIndex(0).getEntryCount() > 0);

        // the day tab: K lines with volumes
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.activity_kline_tabs);
        tabs.getTabAt(1).select();
        waitForIdle("K lines", () -> {
            KChartView view = find(container, KChartView.class);
            KChart chart = view == null ? null : find(view, KChart.class);
            return chart != null && chart.getCandleData() != null && chart.getCandleData().getDataSetCount() > 0
                    && chart.getCandleData().getDataSetByIndex(0).getEntryCount() > 0;
        });
        KChartView kView = find(container, KChartView.class);
        CandleData candles = find(kView, KChart.class).getCandleData();
        assertEquals(100, candles.getDataSetByIndex(0).getEntryCount());
        BarChart volumes = find(kView, BarChart.class);
        assertNotNull(volumes.getData());
        assertEquals(100, volumes.getData().getDataSetByIndex(0).getEntryCount());
        controller.pause().stop().destroy();
    }
}
