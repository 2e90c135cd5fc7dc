/* Stand-in for MPAndroidChart's Transformer (not on Maven Central): maps (x index, value) pairs to pixels in the
   chart's content rectangle. */
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mDeltaX = 1f;
    private float mYMin;
    private float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mDeltaX = deltaX > 0f ? deltaX : 1f;
        mYMin = yChartMin;
        mDeltaY = deltaY > 0f ? deltaY : 1f;
    }

    public float xToPixel(float x) {
        return mViewPortHandler.g() + (x - mXMin) / mDeltaX * mViewPortHandler.j();
    }

    public float yToPixel(float y) {
        return mViewPortHandler.i() - (y - mYMin) / mDeltaY * mViewPortHandler.k();
    }

    public float pixelToX(float px) {
        return mXMin + (px - mViewPortHandler.g()) / mViewPortHandler.j() * mDeltaX;
    }

    public float pixelToY(float py) {
        return mYMin + (mViewPortHandler.i() - py) / mViewPortHandler.k() * mDeltaY;
    }

    // width in pixels of a span of x values
    public float xSpanToPixels(float span) {
        return span / mDeltaX * mViewPortHandler.j();
    }

    // turns x,y,x,y... values into pixels in place
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }
}
