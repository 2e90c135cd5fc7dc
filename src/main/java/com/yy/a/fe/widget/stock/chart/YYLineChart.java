/*
 * A LineChart subclass that labels its axis limits in the chart corners as prices and as percent
 * changes from the open price, and records each touch's y position so a highlight price can be
 * derived from it. RealTimeView passes the open price and range through
 * setOpenPriceAndMaxMinValue; onDraw then paints the maximum in red at the top and the minimum in
 * green at the bottom. The constructor installs a custom renderer and touch listener, and the
 * paints, highlight path and long-press flag are exposed for outside code to use.
 */
package com.yy.a.fe.widget.stock.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.yy.a.fe.R;

import unnamed.YYLineChartRenderer;
import unnamed.YYLineChartTouchListener;
import unnamed.ChartTouchListener;
import unnamed.DimenUtils;

public class YYLineChart extends LineChart {
    private float mOpenPrice;
    private float mMaxValue;
    private float mMinValue;
    private String mMaxValueStr = "";
    private String mMinValueStr = "";
    /**
     * Cleared by onTouchEvent on ACTION_UP or ACTION_CANCEL, and set only through setLongPressed.
     */
    private boolean mLongPressed = false;

    public YYLineChart(Context context) {
        this(context, null);
    }

    public YYLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers have already run by this point, so mHighlightTextPaint is non-null;
        // its text size is in raw pixels.
        mHighlightTextPaint.setColor(Color.WHITE);
        mHighlightTextPaint.setTextSize(24f);
        mTextRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextRectPaint.setColor(getResources().getColor(R.color.stock_light_black));
        mTextRectPaint.setStyle(Paint.Style.FILL);
        mMaxMinValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaxMinValuePaint.setTextSize(24f);

        // Replaces the renderer that the superclass constructor created.
        mRenderer = new YYLineChartRenderer(this, this, mAnimator,
                mViewPortHandler);
        setOnTouchListener(new YYLineChartTouchListener(this, this, getViewPortHandler().q()));
        mRenderer.d().setColor(getResources().getColor(R.color.stock_light_black));
    }

    public void setOnChartGestureListener(ChartTouchListener l) {
        super.setOnChartGestureListener(l);
        // Keeps its own reference so getGestureListener can return the listener.
        mGestureListener = l;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until setOpenPriceAndMaxMinValue is called, the open price is 0 and both price strings
        // are empty, so all four labels draw as empty text.
        String min = formatPercent(mMinValue);
        String max = formatPercent(mMaxValue);
        int padding = DimenUtils.a(5);
        int textHeight = DimenUtils.a(10);

        mMaxMinValuePaint.setColor(getResources().getColor(R.color.theme_red));
        Rect rect = new Rect();
        // The percent label's measured width right-aligns it, padding inside the right edge, while
        // the price label sits at the left.
        mMaxMinValuePaint.getTextBounds(max, 0, max.length(), rect);
        canvas.drawText(mMaxValueStr, mViewPortHandler.g() + padding,
                mViewPortHandler.f() + textHeight, mMaxMinValuePaint);
        canvas.drawText(max, mViewPortHandler.h() - rect.width() - padding,
                mViewPortHandler.f() + textHeight, mMaxMinValuePaint);
        mMaxMinValuePaint.setColor(getResources().getColor(R.color.theme_green));
        mMaxMinValuePaint.getTextBounds(min, 0, min.length(), rect);
        canvas.drawText(mMinValueStr, mViewPortHandler.g() + padding,
                mViewPortHandler.i() - padding, mMaxMinValuePaint);
        canvas.drawText(min, mViewPortHandler.h() - rect.width() - padding,
                mViewPortHandler.i() - padding, mMaxMinValuePaint);
    }

    /**
     * With open 10, max 10.65 and min 9.35, the labels become "10.65" and "9.35", with percents
     * "6.50%" and "-6.50%".
     */
    public void setOpenPriceAndMaxMinValue(float open, float max, float min) {
        mOpenPrice = open;
        mMaxValue = max;
        mMinValue = min;
        mMaxValueStr = String.format("%.2f", mMaxValue);
        mMinValueStr = String.format("%.2f", mMinValue);
    }

    private String formatPercent(float value) {
        // A near-zero open price returns an empty string instead of dividing by it.
        if (Math.abs(mOpenPrice) <= 0.00000001) {
            return "";
        } else {
            float percent = (value - mOpenPrice) / mOpenPrice * 100;
            return String.format("%.2f%%", percent);
        }
    }

    public String getPercentText(float value) {
        return formatPercent(value);
    }

    private Paint mHighlightTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextRectPaint;
    private Paint mMaxMinValuePaint;

    public float getHighlightPrice() {
        return computeHighlightPrice();
    }

    // Maps the touch y position back onto the left axis value range
    private float computeHighlightPrice() {
        float lastEntryValue = getAxisLeft().E();
        float firstEntryValue = getAxisLeft().C();

        // mHighlightY holds whatever the last onTouchEvent stored, so a call before any touch uses
        // y = 0.
        float highlightValue = (lastEntryValue - firstEntryValue)
                * ((mViewPortHandler.i() - mHighlightY) / mViewPortHandler.k()) + firstEntryValue;

        return highlightValue;
    }

    private float mHighlightY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The flag is cleared before the event reaches the superclass, so anything handling it
        // there already sees it as false.
        if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            mLongPressed = false;
        }
        // The y position is recorded for every action, including moves, before the event is handed
        // on.
        mHighlightY = event.getY();
        return super.onTouchEvent(event);
    }

    public void setLongPressed(boolean longPressed) {
        mLongPressed = longPressed;
    }

    public boolean isLongPressed() {
        return mLongPressed;
    }

    public ChartTouchListener getGestureListener() {
        return mGestureListener;
    }

    private ChartTouchListener mGestureListener;

    public Path getHighlightLinePath() {
        return mHighlightLinePath;
    }

    public float getHighlightY() {
        return mHighlightY;
    }

    private Path mHighlightLinePath = new Path();

    public Paint getHighlightTextPaint() {
        return mHighlightTextPaint;
    }

    public Paint getTextRectPaint() {
        return mTextRectPaint;
    }
}
