/*
 * A ViewPager with swipe paging turned off. noScroll is always true and has no setter, so both
 * touch handlers return false and touches never move the pager.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

	private boolean noScroll = true;


	public NoScrollViewPager(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public NoScrollViewPager(Context context){
		this(context,null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return noScroll?false:super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return noScroll?false:super.onInterceptTouchEvent(ev);
	}
}
