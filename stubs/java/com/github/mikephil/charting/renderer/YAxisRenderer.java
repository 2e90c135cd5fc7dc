/* Stand-in for MPAndroidChart's YAxisRenderer (not on Maven Central): grid lines, axis line, value labels and limit
   lines of one y axis. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {
    private static final int LABEL_COUNT = 5;
    private final ViewPortHandler mViewPortHandler;
    private final YAxis mAxis;
    private final Transformer mTransformer;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLimitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis axis, Transformer transformer) {
        mViewPortHandler = viewPortHandler;
        mAxis = axis;
        mTransformer = transformer;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLimitPaint.setStyle(Paint.Style.STROKE);
    }

    private float valueAt(int i) {
        return mAxis.C() + mAxis.getRange() * i / (LABEL_COUNT - 1);
    }

    public void renderGridLines(Canvas canvas) {
        if (!mAxis.isEnabled() || !mAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mLinePaint.setColor(mAxis.getGridColor());
        mLinePaint.setStrokeWidth(1f);
        for (int i = 0; i < LABEL_COUNT; i++) {
            float y = mTransformer.yToPixel(valueAt(i));
            canvas.drawLine(mViewPortHandler.g(), y, mViewPortHandler.h(), y, mLinePaint);
        }
    }

    public void renderAxisLine(Canvas canvas) {
        if (!mAxis.isEnabled() || !mAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mLinePaint.setColor(mAxis.getAxisLineColor());
        mLinePaint.setStrokeWidth(1f);
        float x = mAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.g() : mViewPortHandler.h();
        canvas.drawLine(x, mViewPortHandler.f(), x, mViewPortHandler.i(), mLinePaint);
    }

    public void renderAxisLabels(Canvas canvas) {
        if (!mAxis.isEnabled() || !mAxis.isDrawLabelsEnabled()) {
            return;
        }
        mLabelPaint.setColor(mAxis.getTextColor());
        mLabelPaint.setTextSize(mAxis.getTextSize());
        boolean left = mAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = mAxis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float x;
        if (left) {
            mLabelPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = inside ? mViewPortHandler.g() + 5f : mViewPortHandler.g() - 5f;
        } else {
            mLabelPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = inside ? mViewPortHandler.h() - 5f : mViewPortHandler.h() + 5f;
        }
        for (int i = 0; i < LABEL_COUNT; i++) {
            float y = mTransformer.yToPixel(valueAt(i));
            canvas.drawText(String.format("%.2f", valueAt(i)), x, y + mLabelPaint.getTextSize() / 3f, mLabelPaint);
        }
    }

    public float getRequiredWidth() {
        mLabelPaint.setTextSize(mAxis.getTextSize());
        return mLabelPaint.measureText(String.format("%.2f", mAxis.E())) + 10f;
    }

    public void renderLimitLines(Canvas canvas) {
        Path path = new Path();
        for (LimitLine line : mAxis.getLimitLines()) {
            float y = mTransformer.yToPixel(line.getLimit());
            path.reset();
            path.moveTo(mViewPortHandler.g(), y);
            path.lineTo(mViewPortHandler.h(), y);
            mLimitPaint.setColor(line.getLineColor());
            mLimitPaint.setStrokeWidth(line.getLineWidth());
            mLimitPaint.setPathEffect(line.getDashPathEffect());
            canvas.drawPath(path, mLimitPaint);
            if (line.getLabel() != null && line.getLabel().length() > 0) {
                mLabelPaint.setColor(line.getTextColor());
                mLabelPaint.setTextSize(line.getTextSize());
                mLabelPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), mViewPortHandler.h() - 5f, y - 5f, mLabelPaint);
            }
        }
    }
}
