package com.yy.a.widget.pulltorefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.yy.a.fe.R;
import com.yy.a.widget.pulltorefresh.internal.DefaultLoadingLayout;
import com.yy.a.widget.pulltorefresh.internal.LoadingLayout;

/**
 * A view that wraps a scrollable view (list, scroll view, recycler view) and lets the user pull it past its start
 * (or end) to ask for a refresh (or more data). Subclasses make the wrapped view and say when it sits at its start
 * or end.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	static final float FRICTION = 2.0f;
	public static final int SMOOTH_SCROLL_DURATION_MS = 200;
	public static final int SMOOTH_SCROLL_LONG_DURATION_MS = 325;

	private int mTouchSlop;
	private float mLastMotionX, mLastMotionY;
	private float mInitialMotionX, mInitialMotionY;
	private boolean mIsBeingDragged = false;

	private State mState = State.RESET;
	private Mode mMode = Mode.getDefault();
	private Mode mCurrentMode;

	protected T mRefreshableView;
	private FrameLayout mRefreshableViewWrapper;

	private boolean mShowViewWhileRefreshing = true;
	private boolean mScrollingWhileRefreshingEnabled = false;
	private boolean mFilterTouchEvents = true;
	private boolean mCanGetMore = true;

	private LoadingLayout mHeaderLayout;
	private LoadingLayout mFooterLayout;

	private OnRefreshListener mOnRefreshListener;
	private OnRefreshListener2 mOnRefreshListener2;

	private SmoothScrollRunnable mCurrentSmoothScrollRunnable;

	public PullToRefreshBase(Context context) {
		super(context);
		init(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public PullToRefreshBase(Context context, Mode mode) {
		super(context);
		mMode = mode;
		init(context, null);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (mRefreshableViewWrapper == null) {
			super.addView(child, index, params);
			return;
		}
		// children given in a layout go into the wrapped view, or next to it where it can't hold them
		if (mRefreshableView instanceof ViewGroup && !(mRefreshableView instanceof AdapterView)) {
			((ViewGroup) mRefreshableView).addView(child, index, params);
		} else {
			mRefreshableViewWrapper.addView(child, new FrameLayout.LayoutParams(params.width, params.height));
		}
	}

	public final T getRefreshableView() {
		return mRefreshableView;
	}

	public final Mode getMode() {
		return mMode;
	}

	public final Mode getCurrentMode() {
		return mCurrentMode;
	}

	public final State getState() {
		return mState;
	}

	public final boolean isRefreshing() {
		return mState == State.REFRESHING || mState == State.MANUAL_REFRESHING;
	}

	public final boolean isPullToRefreshEnabled() {
		return mMode.permitsPullToRefresh();
	}

	public final void setMode(Mode mode) {
		if (mode != mMode) {
			mMode = mode;
			updateUIForMode();
		}
	}

	public void setPullToRefreshEnabled(boolean enable) {
		setMode(enable ? Mode.getDefault() : Mode.DISABLED);
	}

	public final void setShowViewWhileRefreshing(boolean showView) {
		mShowViewWhileRefreshing = showView;
	}

	public final void setScrollingWhileRefreshingEnabled(boolean allowScrollingWhileRefreshing) {
		mScrollingWhileRefreshingEnabled = allowScrollingWhileRefreshing;
	}

	public final void setFilterTouchEvents(boolean filterEvents) {
		mFilterTouchEvents = filterEvents;
	}

	/** Whether there is more to load at the end: without it a pull from the end only says so and loads nothing. */
	public void setCanGetMore(boolean canGetMore) {
		mCanGetMore = canGetMore;
		if (mFooterLayout != null) {
			mFooterLayout.setPullLabel(getContext().getString(canGetMore ? R.string.ptr_pull_up_label : R.string.ptr_no_more_label));
			mFooterLayout.setReleaseLabel(getContext().getString(canGetMore ? R.string.ptr_release_up_label : R.string.ptr_no_more_label));
			if (!isRefreshing()) {
				mFooterLayout.reset();
			}
		}
	}

	public boolean isCanGetMore() {
		return mCanGetMore;
	}

	public final void setOnRefreshListener(OnRefreshListener listener) {
		mOnRefreshListener = listener;
		mOnRefreshListener2 = null;
	}

	public final void setOnRefreshListener(OnRefreshListener2 listener) {
		mOnRefreshListener2 = listener;
		mOnRefreshListener = null;
	}

	public final void setRefreshing() {
		setRefreshing(true);
	}

	public final void setRefreshing(boolean doScroll) {
		if (!isRefreshing()) {
			setState(State.MANUAL_REFRESHING, doScroll);
		}
	}

	public final void onRefreshComplete() {
		if (isRefreshing()) {
			setState(State.RESET, true);
		}
	}

	public void setLastUpdatedLabel(CharSequence label) {
		if (mHeaderLayout != null) {
			mHeaderLayout.setLastUpdatedLabel(label);
		}
		if (mFooterLayout != null) {
			mFooterLayout.setLastUpdatedLabel(label);
		}
	}

	public void setLoadingDrawable(Drawable drawable) {
		mHeaderLayout.setLoadingDrawable(drawable);
		mFooterLayout.setLoadingDrawable(drawable);
	}

	public void setPullLabel(CharSequence pullLabel) {
		mHeaderLayout.setPullLabel(pullLabel);
	}

	public void setRefreshingLabel(CharSequence refreshingLabel) {
		mHeaderLayout.setRefreshingLabel(refreshingLabel);
	}

	public void setReleaseLabel(CharSequence releaseLabel) {
		mHeaderLayout.setReleaseLabel(releaseLabel);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		if (!isPullToRefreshEnabled()) {
			return false;
		}
		final int action = event.getAction();
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			mIsBeingDragged = false;
			return false;
		}
		if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
			return true;
		}
		switch (action) {
			case MotionEvent.ACTION_MOVE: {
				if (!mScrollingWhileRefreshingEnabled && isRefreshing()) {
					return true;
				}
				if (isReadyForPull()) {
					final float y = event.getY(), x = event.getX();
					final float diff, oppositeDiff;
					if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
						diff = x - mLastMotionX;
						oppositeDiff = y - mLastMotionY;
					} else {
						diff = y - mLastMotionY;
						oppositeDiff = x - mLastMotionX;
					}
					final float absDiff = Math.abs(diff);
					if (absDiff > mTouchSlop && (!mFilterTouchEvents || absDiff > Math.abs(oppositeDiff))) {
						if (mMode.showHeaderLoadingLayout() && diff >= 1f && isReadyForPullStart()) {
							mLastMotionY = y;
							mLastMotionX = x;
							mIsBeingDragged = true;
							mCurrentMode = Mode.PULL_FROM_START;
						} else if (mMode.showFooterLoadingLayout() && diff <= -1f && isReadyForPullEnd()) {
							mLastMotionY = y;
							mLastMotionX = x;
							mIsBeingDragged = true;
							mCurrentMode = Mode.PULL_FROM_END;
						}
					}
				}
				break;
			}
			case MotionEvent.ACTION_DOWN: {
				if (isReadyForPull()) {
					mLastMotionY = mInitialMotionY = event.getY();
					mLastMotionX = mInitialMotionX = event.getX();
					mIsBeingDragged = false;
				}
				break;
			}
		}
		return mIsBeingDragged;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (!isPullToRefreshEnabled()) {
			return false;
		}
		if (!mScrollingWhileRefreshingEnabled && isRefreshing()) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE: {
				if (mIsBeingDragged) {
					mLastMotionY = event.getY();
					mLastMotionX = event.getX();
					pullEvent();
					return true;
				}
				break;
			}
			case MotionEvent.ACTION_DOWN: {
				if (isReadyForPull()) {
					mLastMotionY = mInitialMotionY = event.getY();
					mLastMotionX = mInitialMotionX = event.getX();
					return true;
				}
				break;
			}
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP: {
				if (mIsBeingDragged) {
					mIsBeingDragged = false;
					if (mState == State.RELEASE_TO_REFRESH && (mOnRefreshListener != null || mOnRefreshListener2 != null)) {
						setState(State.REFRESHING, true);
						return true;
					}
					if (isRefreshing()) {
						smoothScrollTo(0);
						return true;
					}
					setState(State.RESET, true);
					return true;
				}
				break;
			}
		}
		return false;
	}

	/** Makes the wrapped view. */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public abstract Orientation getPullToRefreshScrollDirection();

	/** Whether the wrapped view shows its end, so that a pull from the end may start. */
	protected abstract boolean isReadyForPullEnd();

	/** Whether the wrapped view shows its start, so that a pull from the start may start. */
	protected abstract boolean isReadyForPullStart();

	protected LoadingLayout createLoadingLayout(Context context, Mode mode) {
		LoadingLayout layout = new DefaultLoadingLayout(context, mode, getPullToRefreshScrollDirection(), null);
		layout.setVisibility(View.INVISIBLE);
		return layout;
	}

	protected final LoadingLayout getHeaderLayout() {
		return mHeaderLayout;
	}

	protected final LoadingLayout getFooterLayout() {
		return mFooterLayout;
	}

	protected final int getHeaderSize() {
		return mHeaderLayout.getContentSize();
	}

	protected final int getFooterSize() {
		return mFooterLayout.getContentSize();
	}

	protected FrameLayout getRefreshableViewWrapper() {
		return mRefreshableViewWrapper;
	}

	protected void onPullToRefresh() {
		currentLayout().pullToRefresh();
	}

	protected void onReleaseToRefresh() {
		currentLayout().releaseToRefresh();
	}

	protected void onRefreshing(final boolean doScroll) {
		if (mCurrentMode == Mode.PULL_FROM_END && !mCanGetMore) {
			// nothing more to load: the footer has said so; go back
			setState(State.RESET);
			return;
		}
		if (mMode.showHeaderLoadingLayout()) {
			mHeaderLayout.refreshing();
		}
		if (mMode.showFooterLoadingLayout()) {
			mFooterLayout.refreshing();
		}
		OnSmoothScrollFinishedListener listener = new OnSmoothScrollFinishedListener() {
			@Override
			public void onSmoothScrollFinished() {
				callRefreshListener();
			}
		};
		if (!doScroll) {
			callRefreshListener();
		} else if (!mShowViewWhileRefreshing) {
			smoothScrollTo(0, listener);
		} else if (mCurrentMode == Mode.PULL_FROM_END || mCurrentMode == Mode.MANUAL_REFRESH_ONLY) {
			smoothScrollTo(getFooterSize(), listener);
		} else {
			smoothScrollTo(-getHeaderSize(), listener);
		}
	}

	protected void onReset() {
		mIsBeingDragged = false;
		mHeaderLayout.reset();
		mFooterLayout.reset();
		smoothScrollTo(0);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		refreshLoadingViewsSize();
		refreshRefreshableViewSize(w, h);
		post(new Runnable() {
			@Override
			public void run() {
				requestLayout();
			}
		});
	}

	/** Sizes header and footer to the longest pull and hides them behind negative padding. */
	protected final void refreshLoadingViewsSize() {
		final int maximumPullScroll = (int) (getMaximumPullScroll() * 1.2f);
		int pLeft = getPaddingLeft(), pTop = getPaddingTop(), pRight = getPaddingRight(), pBottom = getPaddingBottom();
		if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
			if (mMode.showHeaderLoadingLayout()) {
				mHeaderLayout.setWidth(maximumPullScroll);
				pLeft = -maximumPullScroll;
			} else {
				pLeft = 0;
			}
			if (mMode.showFooterLoadingLayout()) {
				mFooterLayout.setWidth(maximumPullScroll);
				pRight = -maximumPullScroll;
			} else {
				pRight = 0;
			}
		} else {
			if (mMode.showHeaderLoadingLayout()) {
				mHeaderLayout.setHeight(maximumPullScroll);
				pTop = -maximumPullScroll;
			} else {
				pTop = 0;
			}
			if (mMode.showFooterLoadingLayout()) {
				mFooterLayout.setHeight(maximumPullScroll);
				pBottom = -maximumPullScroll;
			} else {
				pBottom = 0;
			}
		}
		setPadding(pLeft, pTop, pRight, pBottom);
	}

	protected final void refreshRefreshableViewSize(int width, int height) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRefreshableViewWrapper.getLayoutParams();
		if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
			if (lp.width != width) {
				lp.width = width;
				mRefreshableViewWrapper.requestLayout();
			}
		} else if (lp.height != height) {
			lp.height = height;
			mRefreshableViewWrapper.requestLayout();
		}
	}

	protected final void setHeaderScroll(int value) {
		final int maximumPullScroll = getMaximumPullScroll();
		value = Math.min(maximumPullScroll, Math.max(-maximumPullScroll, value));
		mHeaderLayout.setVisibility(value < 0 ? View.VISIBLE : View.INVISIBLE);
		mFooterLayout.setVisibility(value > 0 ? View.VISIBLE : View.INVISIBLE);
		if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
			scrollTo(value, 0);
		} else {
			scrollTo(0, value);
		}
	}

	protected final void smoothScrollTo(int scrollValue) {
		smoothScrollTo(scrollValue, SMOOTH_SCROLL_DURATION_MS, null);
	}

	private void smoothScrollTo(int scrollValue, OnSmoothScrollFinishedListener listener) {
		smoothScrollTo(scrollValue, SMOOTH_SCROLL_DURATION_MS, listener);
	}

	private void smoothScrollTo(int newScrollValue, long duration, OnSmoothScrollFinishedListener listener) {
		if (mCurrentSmoothScrollRunnable != null) {
			mCurrentSmoothScrollRunnable.stop();
		}
		final int oldScrollValue = getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? getScrollX() : getScrollY();
		if (oldScrollValue != newScrollValue) {
			mCurrentSmoothScrollRunnable = new SmoothScrollRunnable(oldScrollValue, newScrollValue, duration, listener);
			post(mCurrentSmoothScrollRunnable);
		} else if (listener != null) {
			listener.onSmoothScrollFinished();
		}
	}

	private LoadingLayout currentLayout() {
		return mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
	}

	private void callRefreshListener() {
		if (mOnRefreshListener != null) {
			mOnRefreshListener.onRefresh(this);
		} else if (mOnRefreshListener2 != null) {
			if (mCurrentMode == Mode.PULL_FROM_END) {
				mOnRefreshListener2.onPullUpToRefresh(this);
			} else {
				mOnRefreshListener2.onPullDownToRefresh(this);
			}
		}
	}

	private void init(Context context, AttributeSet attrs) {
		setOrientation(getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? LinearLayout.HORIZONTAL
				: LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		mRefreshableView = createRefreshableView(context, attrs);
		mRefreshableViewWrapper = new FrameLayout(context);
		mRefreshableViewWrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		super.addView(mRefreshableViewWrapper, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		mHeaderLayout = createLoadingLayout(context, Mode.PULL_FROM_START);
		mFooterLayout = createLoadingLayout(context, Mode.PULL_FROM_END);
		updateUIForMode();
	}

	private boolean isReadyForPull() {
		switch (mMode) {
			case PULL_FROM_START:
				return isReadyForPullStart();
			case PULL_FROM_END:
				return isReadyForPullEnd();
			case BOTH:
				return isReadyForPullEnd() || isReadyForPullStart();
			default:
				return false;
		}
	}

	private void pullEvent() {
		final float initialMotionValue, lastMotionValue;
		if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
			initialMotionValue = mInitialMotionX;
			lastMotionValue = mLastMotionX;
		} else {
			initialMotionValue = mInitialMotionY;
			lastMotionValue = mLastMotionY;
		}
		final int newScrollValue;
		final int itemDimension;
		if (mCurrentMode == Mode.PULL_FROM_END) {
			newScrollValue = Math.round(Math.max(initialMotionValue - lastMotionValue, 0) / FRICTION);
			itemDimension = getFooterSize();
		} else {
			newScrollValue = Math.round(Math.min(initialMotionValue - lastMotionValue, 0) / FRICTION);
			itemDimension = getHeaderSize();
		}
		setHeaderScroll(newScrollValue);
		if (newScrollValue != 0 && !isRefreshing()) {
			currentLayout().pull(itemDimension == 0 ? 1f : Math.abs(newScrollValue) / (float) itemDimension);
			if (mState != State.PULL_TO_REFRESH && itemDimension >= Math.abs(newScrollValue)) {
				setState(State.PULL_TO_REFRESH);
			} else if (mState == State.PULL_TO_REFRESH && itemDimension < Math.abs(newScrollValue)) {
				setState(State.RELEASE_TO_REFRESH);
			}
		}
	}

	private int getMaximumPullScroll() {
		if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
			return Math.round(getWidth() / FRICTION);
		}
		return Math.round(getHeight() / FRICTION);
	}

	final void setState(State state, final boolean... params) {
		mState = state;
		switch (mState) {
			case RESET:
				onReset();
				break;
			case PULL_TO_REFRESH:
				onPullToRefresh();
				break;
			case RELEASE_TO_REFRESH:
				onReleaseToRefresh();
				break;
			case REFRESHING:
			case MANUAL_REFRESHING:
				onRefreshing(params.length > 0 ? params[0] : true);
				break;
			case OVERSCROLLING:
				break;
		}
	}

	private void updateUIForMode() {
		final LinearLayout.LayoutParams lp = getPullToRefreshScrollDirection() == Orientation.HORIZONTAL
				? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
				: new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		if (this == mHeaderLayout.getParent()) {
			removeView(mHeaderLayout);
		}
		if (mMode.showHeaderLoadingLayout()) {
			super.addView(mHeaderLayout, 0, lp);
		}
		if (this == mFooterLayout.getParent()) {
			removeView(mFooterLayout);
		}
		if (mMode.showFooterLoadingLayout()) {
			super.addView(mFooterLayout, -1, new LinearLayout.LayoutParams(lp));
		}
		refreshLoadingViewsSize();
		mCurrentMode = mMode != Mode.BOTH ? mMode : Mode.PULL_FROM_START;
	}

	public static enum Mode {
		DISABLED(0x0), PULL_FROM_START(0x1), PULL_FROM_END(0x2), BOTH(0x3), MANUAL_REFRESH_ONLY(0x4);

		private final int mIntValue;

		Mode(int modeInt) {
			mIntValue = modeInt;
		}

		static Mode getDefault() {
			return PULL_FROM_START;
		}

		static Mode mapIntToValue(final int modeInt) {
			for (Mode value : Mode.values()) {
				if (modeInt == value.getIntValue()) {
					return value;
				}
			}
			return getDefault();
		}

		boolean permitsPullToRefresh() {
			return !(this == DISABLED || this == MANUAL_REFRESH_ONLY);
		}

		public boolean showHeaderLoadingLayout() {
			return this == PULL_FROM_START || this == BOTH;
		}

		public boolean showFooterLoadingLayout() {
			return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
		}

		int getIntValue() {
			return mIntValue;
		}
	}

	public static enum Orientation {
		VERTICAL, HORIZONTAL;
	}

	public static enum State {
		RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING, OVERSCROLLING;
	}

	/** Told when the last item of a list comes into view. */
	public static interface OnLastItemVisibleListener {
		public void onLastItemVisible();
	}

	/** Told when the user has pulled far enough and let go. */
	public static interface OnRefreshListener<V extends View> {
		public void onRefresh(final PullToRefreshBase<V> refreshView);
	}

	/** Told which end the user pulled: down from the start, or up from the end. */
	public static interface OnRefreshListener2<V extends View> {
		public void onPullDownToRefresh(final PullToRefreshBase<V> refreshView);

		public void onPullUpToRefresh(final PullToRefreshBase<V> refreshView);
	}

	/** OnRefreshListener2 under its obfuscated name in the app's code. */
	public static interface d<V extends View> extends OnRefreshListener2<V> {
	}

	/** OnRefreshListener2 under the name the home list uses. */
	public static interface OnPullRefreshListener<V extends View> extends OnRefreshListener2<V> {
	}

	static interface OnSmoothScrollFinishedListener {
		void onSmoothScrollFinished();
	}

	final class SmoothScrollRunnable implements Runnable {
		private final Interpolator mInterpolator = new DecelerateInterpolator();
		private final int mScrollToY;
		private final int mScrollFromY;
		private final long mDuration;
		private final OnSmoothScrollFinishedListener mListener;
		private boolean mContinueRunning = true;
		private long mStartTime = -1;
		private int mCurrentY = -1;

		public SmoothScrollRunnable(int fromY, int toY, long duration, OnSmoothScrollFinishedListener listener) {
			mScrollFromY = fromY;
			mScrollToY = toY;
			mDuration = duration;
			mListener = listener;
		}

		@Override
		public void run() {
			if (mStartTime == -1) {
				mStartTime = SystemClock.uptimeMillis();
			} else {
				long normalizedTime = (1000 * (SystemClock.uptimeMillis() - mStartTime)) / mDuration;
				normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);
				final int deltaY = Math.round((mScrollFromY - mScrollToY)
						* mInterpolator.getInterpolation(normalizedTime / 1000f));
				mCurrentY = mScrollFromY - deltaY;
				setHeaderScroll(mCurrentY);
			}
			if (mContinueRunning && mScrollToY != mCurrentY) {
				postDelayed(this, 16);
			} else if (mContinueRunning) {
				mContinueRunning = false;
				if (mListener != null) {
					mListener.onSmoothScrollFinished();
				}
			}
		}

		public void stop() {
			mContinueRunning = false;
			removeCallbacks(this);
		}
	}
}
