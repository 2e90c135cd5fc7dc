/*
 * Draws a single gray horizontal dashed line across the full width at the vertical centre, with a
 * 0.2 dp stroke and dashes and gaps of 5 dp each.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DimenUtils;

/**
 * 虚线迷你分隔视图
 * 作为迷你分割线
 */
public class LineView extends View {


    private Paint mPaint;
    private float mDashWidth;
    private float[] mDashGap;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#bdc2c8"));
        mPaint.setStrokeWidth(DimenUtils.dpToPx(0.2f));
        float dashGap = DimenUtils.dpToPx(5f);
        mDashGap = new float[]{dashGap, dashGap};
        mDashWidth = dashGap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        // Integer division puts the line at the centre, rounded down; for example a height of 5
        // gives y = 2.
        path.moveTo(0, getHeight() / 2);
        path.lineTo(getWidth(), getHeight() / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        // The intervals alternate between a 5 dp dash and a 5 dp gap, and a phase equal to one
        // dash length starts the pattern at the gap. The path and the effect are rebuilt on every
        // draw.
        PathEffect effects = new DashPathEffect(mDashGap, mDashWidth);
        mPaint.setPathEffect(effects);
        canvas.drawPath(path, mPaint);
    }

}
