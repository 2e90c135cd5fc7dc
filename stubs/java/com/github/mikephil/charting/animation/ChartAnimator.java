/* Stand-in for MPAndroidChart's ChartAnimator (not on Maven Central): the app never animates, so the phases that
   scale what renderers draw stay at 1. */
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
