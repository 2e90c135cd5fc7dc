/* Stand-in for MPAndroidChart's BarChartRenderer (not on Maven Central): draws one bar per entry from the axis base to
   its value, side by side for several sets, each in its entry's colour. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import unnamed.BarData;
import unnamed.Entry;
import unnamed.IBarDataSet;

public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBar = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        int setCount = data.getDataSetCount();
        float groupWidth = 1f - data.getGroupSpace();
        float setWidth = groupWidth / Math.max(1, setCount);
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int k = 0; k < setCount; k++) {
            IBarDataSet set = data.getDataSetByIndex(k);
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? mChart.getAxisLeft() : mChart.getAxisRight();
            float base = Math.max(axis.C(), Math.min(0f, axis.E()));
            float barWidth = setWidth * (1f - set.getBarSpace());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float left = e.getXIndex() - groupWidth / 2f + k * setWidth + (setWidth - barWidth) / 2f;
                float value = e.getVal() * mAnimator.getPhaseY();
                mBar.set(t.xToPixel(left), t.yToPixel(Math.max(value, base)), t.xToPixel(left + barWidth),
                        t.yToPixel(Math.min(value, base)));
                if (mChart.isDrawBarShadowEnabled()) {
                    canvas.drawRect(mBar.left, mViewPortHandler.f(), mBar.right, mViewPortHandler.i(), mShadowPaint);
                }
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(mBar, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        float offsetY = mChart.isDrawValueAboveBarEnabled() ? -8f : mValuePaint.getTextSize() + 4f;
        for (IBarDataSet set : data.getDataSets()) {
            drawValuesOf(canvas, set, mChart.getTransformer(set.getAxisDependency()), offsetY);
        }
    }
}
