package com.yy.a.fe.widget.stock.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BarData;
import unnamed.BarDataSet;
import unnamed.BarEntry;
import unnamed.Entry;
import unnamed.IBarDataSet;
import unnamed.ILineDataSet;
import unnamed.LineData;
import unnamed.LineDataSet;

/** The chart stand-ins lay out and draw their data sets onto a canvas. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartDrawTest {
    private static final int LINE = 0xffed2013;
    private static final int RISE = 0xffe53935;
    private static final int FALL = 0xff43a047;

    private static Bitmap draw(View chart, int width, int height) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int count(Bitmap bitmap, int color, int x0, int x1, int y0, int y1) {
        int n = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if (bitmap.getPixel(x, y) == color) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void lineChartDrawsItsPriceLine() {
        YYLineChart chart = new YYLineChart(RuntimeEnvironment.getApplication());
        chart.setDescription("");
        chart.getLegend().e(false);
        chart.getAxisLeft().e(false);
        chart.getAxisRight().e(false);
        chart.getXAxis().e(false);
        chart.setDrawGridBackground(false);
        chart.setViewPortOffsets(0, 0, 0, 0);
        // a price rising from 10 to 20 over the first half of the day's 20 minutes
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            entries.add(new Entry(10f + i * 10f / 9f, i));
        }
        LineDataSet prices = new LineDataSet(entries, "");
        prices.f(LINE);
        prices.d(4f);
        prices.c(false);
        prices.setDrawValues(false);
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            minutes.add("" + i);
        }
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(prices);
        chart.getAxisLeft().f(5f);
        chart.getAxisLeft().g(25f);
        chart.getAxisLeft().h();
        chart.getAxisLeft().a(new LimitLine(15f));
        chart.setOpenPriceAndMaxMinValue(15f, 25f, 5f);
        chart.setData(new LineData(minutes, sets));

        Bitmap bitmap = draw(chart, 380, 200);

        // x 0..9 of 0..19 spans the left half; values 10..20 of 5..25 run from y 150 up to y 50
        assertTrue(count(bitmap, LINE, 0, 20, 130, 170) > 10);
        assertTrue(count(bitmap, LINE, 170, 190, 35, 70) > 10);
        assertEquals(0, count(bitmap, LINE, 200, 380, 0, 200));
        assertEquals(5f, chart.getAxisLeft().C(), 0f);
        assertEquals(25f, chart.getAxisLeft().E(), 0f);
    }

    @Test
    public void barChartDrawsEachBarInItsColour() {
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        chart.setDescription("");
        chart.getLegend().e(false);
        chart.getXAxis().e(false);
        chart.getAxisLeft().e(false);
        chart.getAxisRight().e(false);
        chart.setDrawGridBackground(false);
        chart.setViewPortOffsets(0, 0, 0, 0);
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            entries.add(new BarEntry(100f * (i + 1), i));
            colors.add(i % 2 == 0 ? RISE : FALL);
            xVals.add("");
        }
        BarDataSet set = new BarDataSet(entries, "DataSet");
        set.a(35f);
        set.setDrawValues(false);
        set.a(colors);
        List<IBarDataSet> sets = new ArrayList<>();
        sets.add(set);
        BarData data = new BarData(xVals, sets);
        data.b(10f);
        chart.setData(data);

        Bitmap bitmap = draw(chart, 400, 200);

        // four slots of 100px; bars rise from the bottom, the fourth (400) the highest
        assertTrue(count(bitmap, RISE, 40, 60, 190, 200) > 0);
        assertTrue(count(bitmap, FALL, 140, 160, 190, 200) > 0);
        assertTrue(count(bitmap, FALL, 340, 360, 40, 60) > 0);
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 20));
        assertEquals(0, count(bitmap, RISE, 0, 10, 0, 200));
    }
}
