/*
 * Scrolls like a normal ScrollView and passes each event to it, but also records where a touch
 * began. When the finger lifts, it calls the registered listener if the swipe qualifies. Disabling
 * the view swallows every touch.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that reports a downward swipe started at the top of its content.
 */
public class YYVerticalScrollView extends ScrollView {
	private static final int SCROLLLIMIT = 40;
	private float startY = 0.0f;
	private float startScrollY = 0.0f;
	private ScrollTopDownListener mListener;

	public YYVerticalScrollView(Context context) {
		this(context, null);
	}

	public YYVerticalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollChangeListener(ScrollTopDownListener listener) {
		mListener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// When disabled, intercepting every event keeps children from receiving touches, and
		// onTouchEvent below consumes them without scrolling.
		if (!isEnabled()) {
			return true;
		}

		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!isEnabled()) {
			return true;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startY = ev.getY();
			startScrollY = getScrollY();
			break;
		case MotionEvent.ACTION_UP:
			// a swipe of more than 300px down that began at the very top
			float deltaY = ev.getY() - startY;
			// For example, a touch that goes down at y=100 with scrollY 0 and lifts at y=450 gives
			// deltaY 350 and fires the listener. Lifting at y=350 gives 250 and does not.
			if (deltaY >  300 && startScrollY == 0) {
				if (mListener != null) {
					mListener.onScrollTopDown();
				}
			}
			startY = 0;
			break;
		default:
			break;
		}

		return super.onTouchEvent(ev);
	}

	public interface ScrollTopDownListener {
		public void onScrollTopDown();
	}
}
