/* Stand-in for MPAndroidChart's LineChart (not on Maven Central): a BarLineChartBase whose renderer draws line data
   sets. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.renderer.LineChartRenderer;

import unnamed.LineData;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void a() {
        super.a();
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }
}
