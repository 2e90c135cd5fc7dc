/* Stand-in for MPAndroidChart's YAxis (not on Maven Central; called by ProGuard names): the value range of one side
   of a chart, fixed by the app or taken from the data. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency mDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mCustomMin = Float.NaN;
    private float mCustomMax = Float.NaN;
    private boolean mStartAtZero = true;
    private float mAxisMinimum = 0f;
    private float mAxisMaximum = 1f;

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }

    // setPosition
    public void a(YAxisLabelPosition position) {
        mPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    // setAxisMinValue
    public void f(float min) {
        mCustomMin = min;
    }

    // setAxisMaxValue
    public void g(float max) {
        mCustomMax = max;
    }

    // setStartAtZero
    public void i(boolean startAtZero) {
        mStartAtZero = startAtZero;
    }

    // axis minimum
    public float C() {
        return mAxisMinimum;
    }

    // axis maximum
    public float E() {
        return mAxisMaximum;
    }

    // the axis range from the data range, where the app set no bound of its own
    public void calculate(float dataMin, float dataMax) {
        if (Float.isNaN(dataMin) || Float.isNaN(dataMax)) {
            dataMin = 0f;
            dataMax = 1f;
        }
        float space = Math.abs(dataMax - dataMin) * 0.1f;
        if (space == 0f) {
            space = Math.max(Math.abs(dataMax) * 0.1f, 1f);
        }
        float min = dataMin - space;
        float max = dataMax + space;
        if (mStartAtZero && dataMin >= 0f) {
            min = 0f;
        }
        mAxisMinimum = Float.isNaN(mCustomMin) ? min : mCustomMin;
        mAxisMaximum = Float.isNaN(mCustomMax) ? max : mCustomMax;
        if (mAxisMaximum <= mAxisMinimum) {
            mAxisMaximum = mAxisMinimum + 1f;
        }
    }

    public float getRange() {
        return mAxisMaximum - mAxisMinimum;
    }
}
