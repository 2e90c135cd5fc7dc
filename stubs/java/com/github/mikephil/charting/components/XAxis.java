/* Stand-in for MPAndroidChart's XAxis (not on Maven Central; called by ProGuard names): where the x labels go,
   how many are skipped and how they are formatted. */
package com.github.mikephil.charting.components;

import unnamed.IAxisValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private int mLabelsToSkip = 0;
    private boolean mAvoidFirstLastClipping = false;
    private IAxisValueFormatter mFormatter;

    // setPosition
    public void a(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    // setValueFormatter
    public void a(IAxisValueFormatter formatter) {
        mFormatter = formatter;
    }

    public String getFormattedLabel(String xValue, int index) {
        return mFormatter == null ? xValue : mFormatter.getFormattedValue(xValue, index);
    }

    // setLabelsToSkip
    public void e(int count) {
        mLabelsToSkip = Math.max(0, count);
    }

    public int getLabelsToSkip() {
        return mLabelsToSkip;
    }

    // setAvoidFirstLastClipping
    public void f(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }
}
