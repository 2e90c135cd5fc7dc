/* Stand-in for MPAndroidChart's LineChartRenderer (not on Maven Central): draws each line data set as a line through
   its entries, filled down to the bottom where asked, with circles at the points where asked. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import unnamed.Entry;
import unnamed.ILineDataSet;
import unnamed.LineData;

public class LineChartRenderer extends DataRenderer {
    protected final LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        LineData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
    }

    protected void drawDataSet(Canvas canvas, ILineDataSet set) {
        Transformer t = mChart.getTransformer(set.getAxisDependency());
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        Path line = new Path();
        float firstX = 0f;
        float lastX = 0f;
        float prevX = 0f;
        float prevY = 0f;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = t.xToPixel(e.getXIndex());
            float y = t.yToPixel(e.getVal() * mAnimator.getPhaseY());
            if (i == 0) {
                line.moveTo(x, y);
                firstX = x;
            } else if (set.isDrawCubicEnabled()) {
                float midX = (prevX + x) / 2f;
                line.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
            lastX = x;
        }
        if (set.isDrawFilledEnabled() && count > 0) {
            Path fill = new Path(line);
            fill.lineTo(lastX, mViewPortHandler.i());
            fill.lineTo(firstX, mViewPortHandler.i());
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(85);
            canvas.drawPath(fill, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        canvas.drawPath(line, mRenderPaint);
        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawCircle(t.xToPixel(e.getXIndex()), t.yToPixel(e.getVal() * mAnimator.getPhaseY()),
                        Math.max(3f, set.getLineWidth() * 2f), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        LineData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            drawValuesOf(canvas, set, mChart.getTransformer(set.getAxisDependency()), -8f);
        }
    }
}
