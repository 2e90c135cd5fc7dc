/* Stand-in for MPAndroidChart's DataRenderer (not on Maven Central; called by ProGuard names): draws a chart's data
   sets, their values and the highlight onto the canvas. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import unnamed.Entry;
import unnamed.IDataSet;

public abstract class DataRenderer {
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint;
    protected final Paint mHighlightPaint;
    protected final Paint mValuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(20f);
    }

    // the paint highlight lines are drawn with
    public Paint d() {
        return mHighlightPaint;
    }

    public abstract void drawData(Canvas canvas);

    // what is drawn over the data: highlights
    public void drawExtras(Canvas canvas) {
    }

    // the entries' values, for the sets that draw them
    public void drawValues(Canvas canvas) {
    }

    // offsetY: where the text baseline sits from the point, negative is above
    protected void drawValuesOf(Canvas canvas, IDataSet set, Transformer t, float offsetY) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        mValuePaint.setColor(set.getColor());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = t.xToPixel(e.getXIndex());
            float y = t.yToPixel(e.getVal() * mAnimator.getPhaseY());
            canvas.drawText(String.format("%.2f", e.getVal()), x, y + offsetY, mValuePaint);
        }
    }
}
