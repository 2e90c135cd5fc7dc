/*
 * A candlestick chart view that turns daily price items and four moving-average series into one
 * candle data set and draws padded max and min labels over the plot. update validates the five
 * lists, scans them for the value range, configures the axes and a dashed midline, then hands the
 * data to the base chart; onDraw reads the strings update stored. Touch handling records the last
 * Y and clears a long-press flag that other code sets through the interface.
 */
package com.yy.a.fe.widget.stock.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.yy.a.fe.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CandleData;
import unnamed.CandleChartInterface;
import unnamed.CandleDataSet;
import unnamed.CandleEntry;
import unnamed.StockKInfo;
import unnamed.DimenUtils;

public class KChart extends BarLineChartBase<CandleData> implements CandleChartInterface {
    /**
     * Set only through setLongPressed; onTouchEvent clears it on ACTION_UP or ACTION_CANCEL.
     */
    private boolean mLongPressed = false;
    private Paint mTextPaint;

    /**
     * Formatted padded axis bounds; both stay null until update succeeds, and onDraw skips the
     * labels while either is null.
     */
    private String mMaxValue;
    private String mMinValue;

    /**
     * Y of the most recent touch event of any action, read back through getHighlightY.
     */
    private float mHighlightY;

    public KChart(Context context) {
        this(context, null);
    }

    public KChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size is in raw pixels, not scaled by density.
        mTextPaint.setTextSize(24);
    }

    /**
     * Clears the plotted candles but leaves mMaxValue and mMinValue, so labels from an earlier
     * update keep being drawn.
     */
    public void showEmtpy() {
        CandleDataSet dataset = new CandleDataSet(new ArrayList<CandleEntry>(),
                "Data Set");
        CandleData data = new CandleData(
                new ArrayList<String>(),
                dataset);
        setData(data);
        invalidate();
    }

    public void update(List<StockKInfo.StockKItem> data, List<StockKInfo.StockLine> ma5,
                       List<StockKInfo.StockLine> ma10, List<StockKInfo.StockLine> ma20, List<StockKInfo.StockLine> ma30) {
        // Each entry reads index i from all five lists, so all must be non-null and equally long;
        // otherwise the chart is left unchanged with no notice.
        if (data == null || ma5 == null || ma10 == null
                || ma20 == null || ma30 == null
                || data.size() != ma5.size()
                || data.size() != ma10.size()
                || data.size() != ma20.size()
                || data.size() != ma30.size()) {
            return;
        }

        // The range covers the averages as well as high and low, so an average line lying outside
        // the candles stays in view.
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        List<CandleEntry> entries = new ArrayList<>();
        List<String> value = new ArrayList<>();

        for (int i = 0, size = data.size(); i < size; i++) {
            StockKInfo.StockKItem item = data.get(i);
            float high = item.high;
            float low = item.low;
            float open = item.open;
            float close = item.close;
            float m5 = ma5.get(i).value;
            float m10 = ma10.get(i).value;
            float m20 = ma20.get(i).value;
            float m30 = ma30.get(i).value;

            max = Math.max(max, high);
            max = Math.max(max, m5);
            max = Math.max(max, m10);
            max = Math.max(max, m20);
            max = Math.max(max, m30);

            min = Math.min(min, low);
            min = Math.min(min, m5);
            min = Math.min(min, m10);
            min = Math.min(min, m20);
            min = Math.min(min, m30);

            value.add(item.time + "");
            // The x position is the list index; the matching x label is the item's time as text.
            entries.add(new CandleEntry(i, high, low, open, close, m5, m10, m20, m30));
        }

        int greenColor = getResources().getColor(R.color.down_color);
        int redColor = getResources().getColor(R.color.up_color);

        CandleDataSet dataset = new CandleDataSet(entries, "Data Set");
        dataset.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataset.f(Color.DKGRAY);
        dataset.b(0.4f);
        dataset.a(greenColor);
        dataset.a(Paint.Style.FILL);
        dataset.b(redColor);
        dataset.b(Paint.Style.FILL);
        dataset.setDrawValues(false);

        CandleData kdata = new CandleData(value, dataset);

        // Pads the range by one eighth on each side, e.g. min 4 and max 12 give v 1, axis bounds 3
        // and 13, labels "3.00" and "13.00".
        float v = (max - min) / 8;
        getAxisLeft().f(min - v);
        getAxisLeft().g(max + v);
        getAxisLeft().a(YAxis.YAxisLabelPosition.INSIDE_CHART);
        getAxisLeft().e(false);
        getXAxis().e(data.size() / 3);
        getAxisLeft().i(false);

        mMaxValue = String.format("%.2f", max + v);
        mMinValue = String.format("%.2f", min - v);
        // The midline sits at the unpadded middle, 8 in the example above.
        LimitLine limitLine = new LimitLine((max + min) / 2);
        limitLine.a(getResources().getColor(R.color.grey_color));
        limitLine.a(20f, 8f, 1f);
        limitLine.a(0.2f);
        getAxisLeft().h();
        getAxisLeft().a(limitLine);

        setData(kdata);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPortHandler != null && mMaxValue != null && mMinValue != null) {
            // Labels are inset 5dp horizontally; the max text sits 10dp and the min text 5dp from
            // their viewport edges, coloured like up and down candles.
            int left = DimenUtils.dpToPx(5);
            mTextPaint.setColor(getResources().getColor(R.color.up_color));
            canvas.drawText(mMaxValue, mViewPortHandler.g() + left, mViewPortHandler.f() + left * 2, mTextPaint);

            mTextPaint.setColor(getResources().getColor(R.color.down_color));
            canvas.drawText(mMinValue, mViewPortHandler.g() + left, mViewPortHandler.i() - left, mTextPaint);
        }
    }

    @Override
    protected void a() {
        super.a();
        // Starts x half a unit before index 0, and b adds half a unit after the last index, so the
        // end candles are not cut in half.
        mXChartMin = -0.5f;

        setDrawGridBackground(false);
        setDescription("");

        getXAxis().e(false);
        getXAxis().a(false);

        getAxisLeft().e(false);
        getAxisRight().e(false);

        getLegend().e(false);
    }

    @Override
    protected void b() {
        super.b();
        mXChartMax += 0.5f;
        // Recomputed after moving the maximum so the span matches both shifted ends.
        mDeltaX = Math.abs(mXChartMax - mXChartMin);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_UP) {
            mLongPressed = false;
        }
        // Stored before the base class handles the event, so a highlight drawn during that
        // handling sees the current Y.
        mHighlightY = event.getY();

        return super.onTouchEvent(event);
    }

    @Override
    public CandleData getCandleData() {
        return mData;
    }

    @Override
    public float getHighlightY() {
        return mHighlightY;
    }

    @Override
    public void setLongPressed(boolean longPressed) {
        mLongPressed = longPressed;
    }

    @Override
    public boolean isLongPressed() {
        return mLongPressed;
    }
}
