/*
 * Reports scroll changes of a ScrollView to a single registered listener after the framework has
 * handled them.
 */
package com.yy.a.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.ScrollChangedListener;

public class MonitorScrollView extends ScrollView {
	private ScrollChangedListener scrollListener;

	public MonitorScrollView(Context context) {
		super(context);
	}

	public MonitorScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MonitorScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		if (scrollListener != null) {
			// The listener receives the new vertical offset first and the horizontal one second,
			// the reverse of this method's order.
			scrollListener.onScroll(t, l);
		}
	}

	/**
	 * Holds one listener only; a new call replaces the previous one, and null stops the callbacks.
	 */
	public void registerListener(ScrollChangedListener listener) {
		scrollListener = listener;
	}
}
