/* Stand-in for MPAndroidChart's Chart (MPAndroidChart is not on Maven Central; the app overrides its init and
   calcMinMax by their ProGuard names a() and b()): a View that holds chart data, its view port, legend and
   description, and hands touches to its chart touch listener. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import unnamed.ChartData;
import unnamed.ChartTouchListener;
import unnamed.IDataSet;

public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {
    protected T mData;
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected DataRenderer mRenderer;
    protected Legend mLegend;
    protected ChartTouchListener mChartTouchListener;
    protected float mXChartMin = 0f;
    protected float mXChartMax = 0f;
    protected float mDeltaX = 1f;
    protected boolean mOffsetsCustom = false;
    protected Paint mInfoPaint;
    protected Paint mDescPaint;
    protected Paint mLegendPaint;
    private ChartTouchListener mGestureListener;
    private String mDescription = "Description";
    private String mNoDataText = "No chart data available.";
    private String mNoDataTextDescription;

    public Chart(Context context) {
        super(context);
        a();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        a();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        a();
    }

    // init
    protected void a() {
        setWillNotDraw(false);
        mViewPortHandler = new ViewPortHandler();
        mAnimator = new ChartAnimator();
        mLegend = new Legend();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(dp(12f));
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDescPaint.setColor(Color.BLACK);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mDescPaint.setTextSize(dp(9f));
        mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    // calcMinMax: the x range from the data
    protected void b() {
        if (mData == null) {
            return;
        }
        mXChartMax = Math.max(0, mData.getXValCount() - 1);
        mDeltaX = Math.abs(mXChartMax - mXChartMin);
    }

    protected float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setData(T data) {
        mData = data;
        if (data != null) {
            b();
        }
        calculateOffsets();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
        }
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setDescription(String description) {
        mDescription = description == null ? "" : description;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextDescription(String text) {
        mNoDataTextDescription = text;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsetsCustom = true;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    public void setOnChartGestureListener(ChartTouchListener listener) {
        mGestureListener = listener;
    }

    public ChartTouchListener getOnChartGestureListener() {
        return mGestureListener;
    }

    // the chart's own touch handling, which reports its gestures to the gesture listener
    public void setOnTouchListener(ChartTouchListener listener) {
        mChartTouchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChartTouchListener == null || mData == null) {
            return false;
        }
        return mChartTouchListener.onTouch(this, event);
    }

    protected abstract void calculateOffsets();

    protected abstract void drawChart(Canvas canvas);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(150f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            float y = getHeight() / 2f;
            if (mNoDataText != null && mNoDataText.length() > 0) {
                canvas.drawText(mNoDataText, getWidth() / 2f, y, mInfoPaint);
                y += mInfoPaint.getTextSize() * 1.5f;
            }
            if (mNoDataTextDescription != null && mNoDataTextDescription.length() > 0) {
                canvas.drawText(mNoDataTextDescription, getWidth() / 2f, y, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        if (mDescription.length() > 0) {
            canvas.drawText(mDescription, getWidth() - dp(5f), getHeight() - dp(5f), mDescPaint);
        }
    }

    protected float legendHeight() {
        return mLegend.isEnabled() ? mLegend.getTextSize() * 1.8f : 0f;
    }

    // a colour box and the label of each labelled data set, in a row at the bottom left
    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mData == null) {
            return;
        }
        float size = mLegend.getTextSize();
        float x = dp(5f);
        float y = getHeight() - size * 0.6f;
        mLegendPaint.setTextSize(size);
        for (IDataSet set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.length() == 0) {
                continue;
            }
            mLegendPaint.setColor(set.getColor());
            canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, mLegendPaint);
            x += size;
            mLegendPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x, y, mLegendPaint);
            x += mLegendPaint.measureText(label) + size;
        }
    }
}
