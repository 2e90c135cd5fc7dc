/* Stand-in for MPAndroidChart's ViewPortHandler (MPAndroidChart is not on Maven Central; the app calls it by its
   ProGuard names): the chart's size and the rectangle its data is drawn in. */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();
    private final Matrix mMatrixTouch = new Matrix();
    private float mChartWidth;
    private float mChartHeight;
    private float mOffsetLeft;
    private float mOffsetTop;
    private float mOffsetRight;
    private float mOffsetBottom;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mOffsetLeft = offsetLeft;
        mOffsetTop = offsetTop;
        mOffsetRight = offsetRight;
        mOffsetBottom = offsetBottom;
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    // contentTop
    public float f() {
        return mContentRect.top;
    }

    // contentLeft
    public float g() {
        return mContentRect.left;
    }

    // contentRight
    public float h() {
        return mContentRect.right;
    }

    // contentBottom
    public float i() {
        return mContentRect.bottom;
    }

    // contentWidth
    public float j() {
        return mContentRect.width();
    }

    // contentHeight
    public float k() {
        return mContentRect.height();
    }

    // the touch matrix the chart's touch listener works on
    public Matrix q() {
        return mMatrixTouch;
    }
}
