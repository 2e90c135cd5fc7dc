/*
 * Wraps a vertical ScrollView in the pull-to-refresh base class, which builds it through
 * createRefreshableView. isReadyForPullStart and isReadyForPullEnd report when the scroll sits at
 * the top or bottom, so a pull gesture may begin there. The constructor installs a default refresh
 * listener built around this instance. The scroll-change listener is stored here and read back
 * through the static getter.
 */
package com.yy.a.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.yy.a.fe.R;
import unnamed.ScrollViewRefreshListener;

public class PullToRefreshScrollView extends PullToRefreshBase {
	/**
	 * Field initializers run after super() returns, so this listener already exists when the
	 * constructor passes it to setOnRefreshListener.
	 */
	private final PullToRefreshBase.OnRefreshListener defaultOnRefreshListener = new ScrollViewRefreshListener(this);
	private ScrollChangeListener mListener;

	public static ScrollChangeListener getScrollChangeListener(PullToRefreshScrollView view) {
		return view.mListener;
	}

	@Override
	protected View createRefreshableView(Context context, AttributeSet attrs) {
		return createScrollView(context, attrs);
	}

	public PullToRefreshScrollView(Context context) {
		this(context, null);
	}


	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnRefreshListener(defaultOnRefreshListener);
	}

	public void setScrollChangeListener(ScrollChangeListener listener) {
		this.mListener = listener;
	}

	@Override
	public Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}
	
	protected ScrollView createScrollView(Context context, AttributeSet attrs) {
		ScrollView scrollView = new ScrollView(context, attrs);
		scrollView.setId(R.id.scrollview);
		return scrollView;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		ScrollView scrollView = (ScrollView) mRefreshableView;
		View child = scrollView.getChildAt(0);
		// The bottom is reached once scrollY covers the child's height minus the viewport; for
		// example, a 1500-pixel child in a 600-pixel view is ready from scrollY 900. With no child
		// this returns false.
		return child != null && scrollView.getScrollY() >= (child.getHeight() - scrollView.getHeight());
	}

	@Override
	protected boolean isReadyForPullStart() {
		// Only an exact scroll offset of zero counts as the top.
		return ((ScrollView) mRefreshableView).getScrollY() == 0;
	}

	public interface ScrollChangeListener {
		void onScrollTopDown();
	}
}
