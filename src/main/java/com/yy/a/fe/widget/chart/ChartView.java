/*
 * A RelativeLayout that stores the chart's top, bottom, left and right edges, registering a
 * ChartPreDrawListener built around itself when constructed.
 */
package com.yy.a.fe.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import unnamed.ChartPreDrawListener;

public class ChartView extends RelativeLayout {
	private ViewTreeObserver.OnPreDrawListener drawListener =
			new ChartPreDrawListener(this);
	/**
	 * Each edge stays 0 until its static setter runs.
	 */
	private int mChartTop;
	private int mChartBottom;
	private int mChartLeft;
	private int mChartRight;

	/**
	 * Static setters take the view explicitly and return the value just stored, so a caller can
	 * use the assignment as an expression.
	 */
	public static int setChartTop(ChartView view, int mChartTop) {
		view.mChartTop = mChartTop;
		return mChartTop;
	}

	public static int setChartBottom(ChartView view, int mChartBottom) {
		view.mChartBottom = mChartBottom;
		return mChartBottom;
	}

	public static int setChartLeft(ChartView view, int mChartLeft) {
		view.mChartLeft = mChartLeft;
		return mChartLeft;
	}

	public static int setChartRight(ChartView view, int mChartRight) {
		view.mChartRight = mChartRight;
		return mChartRight;
	}

	public ChartView(Context context) {
		// Delegating here makes both constructors register the listener.
		this(context, null);
	}

	public ChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		registerDrawListener();
	}

	private void registerDrawListener() {
		getViewTreeObserver().addOnPreDrawListener(drawListener);
		// Requests a redraw so a pre-draw pass follows registration.
		postInvalidate();
	}

	protected int getChartTop() {
		return mChartTop;
	}

	public int getChartBottom() {
		return mChartBottom;
	}

	protected int getChartLeft() {
		return mChartLeft;
	}

	protected int getChartRight() {
		return mChartRight;
	}
}
