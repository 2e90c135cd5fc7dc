/*
 * A carousel made of a ViewPager subclass with a CirclePageIndicator aligned to its bottom edge,
 * which advances on its own while attached to a window. Callers must call setAdapter before
 * setData. Attaching creates a Handler and posts an AutoScrollRunnable after mScrollInterval
 * milliseconds, and detaching removes it. The runnable reads this view's state through the static
 * accessors, while the inner MyViewPager writes the pause flag on touch down and clears it on
 * touch up, so auto scrolling can hold off during a drag.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.yy.a.widget.viewpagerindicator.CirclePageIndicator;
import com.yy.androidlib.util.sdk.DimensionUtil;

import java.util.List;

import unnamed.AutoScrollRunnable;
import unnamed.IndicatorItem;
import unnamed.IndicatorPagerAdapter;
import unnamed.PagerGestureListener;

/**
 * 带指示器并自动轮播的ViewPager
 * 使用方法:将IndicatorPagerAdapter绑定到这个view
 *
 * @param <T> IndicatorPagerAdapter的实体
 * @param <V> IndicatorPagerAdapter的显示view
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class IndicatorViewPager<T extends IndicatorItem, V extends View> extends android.widget.RelativeLayout {
    private MyViewPager mViewPager;
    private CirclePageIndicator mIndicator;
    private IndicatorPagerAdapter<T, V> mAdapter;


    private Runnable mAutoScrollRunnable;
    // Nothing in this class changes this flag, so it stays true.
    private boolean mAutoScroll = true;
    // Guards against posting a second runnable if the view is attached again without detaching; it
    // is set on attach and cleared on detach.
    private boolean mIsScrolling = false;
    private Handler mHandler;
    // Delay in milliseconds. The first post reads it at attach time, so changing it afterwards
    // affects only the delays read later.
    private long mScrollInterval = 5000;
    // Written only by MyViewPager on touch down and up, and read through isAutoScrollPaused.
    private boolean mPauseAutoScroll = false;

    public IndicatorViewPager(Context context) {
        this(context, null);
    }

    public IndicatorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new MyViewPager<T, V>(context);
        mViewPager.setIndicatorViewPager(this);
        // Inflated without a parent, so its layout params come from the addView call below.
        mIndicator = (CirclePageIndicator) LayoutInflater.from(context).inflate(2130903290, null);

        addView(mViewPager);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(mIndicator, params);
        mIndicator.setPadding(0, 0, 0, DimensionUtil.pxToDip(context, 20f));
    }

    public void setAdapter(IndicatorPagerAdapter<T, V> adapter) {
        this.mAdapter = adapter;
        // The pager gets the adapter before the indicator is bound to it, so the indicator is
        // attached to a pager that already has the adapter.
        mViewPager.setAdapter(adapter);
        mIndicator.setViewPager(mViewPager);
    }

    public void setData(List<T> data) {
        if (mAdapter == null) {
            // setData depends on setAdapter having been called; otherwise there is no adapter to
            // fill.
            throw new IllegalStateException("adapter is null");
        }
        mAdapter.setData(data);
        // Setting the same adapter again makes the pager rebuild its pages from the new data.
        mViewPager.setAdapter(mAdapter);
    }

    // Accessors used by AutoScrollRunnable.
    public static ViewPager getViewPager(IndicatorViewPager indicatorViewPager) {
        return indicatorViewPager.mViewPager;
    }

    public static boolean isAutoScrollPaused(IndicatorViewPager indicatorViewPager) {
        return indicatorViewPager.mPauseAutoScroll;
    }

    public static boolean isScrolling(IndicatorViewPager indicatorViewPager) {
        return indicatorViewPager.mIsScrolling;
    }

    public static Handler getScrollHandler(IndicatorViewPager indicatorViewPager) {
        return indicatorViewPager.mHandler;
    }

    public static long getScrollInterval(IndicatorViewPager indicatorViewPager) {
        return indicatorViewPager.mScrollInterval;
    }

    public void setScrollInterval(long scrollInterval) {
        this.mScrollInterval = scrollInterval;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll && !mIsScrolling) {
            // The Handler is created on the thread that attaches the view, so the runnable runs on
            // that thread's looper.
            mHandler = new Handler();
            mAutoScrollRunnable = new AutoScrollRunnable(this);
            mIsScrolling = true;
            mHandler.postDelayed(mAutoScrollRunnable, mScrollInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both null checks cover a detach that happens before any attach has started scrolling.
        if (null != mHandler) {
            if (null != mAutoScrollRunnable) {
                mHandler.removeCallbacks(mAutoScrollRunnable);
            }
        }
        // Cleared so that the next attach posts the runnable again.
        mIsScrolling = false;
    }

    /**
     * 拦截所有触摸事件，按下时暂停自动轮播，抬起时恢复
     */
    public static class MyViewPager<T extends IndicatorItem, V extends View> extends ViewPager {
        private GestureDetector mGestureDetector;
        private IndicatorViewPager<T, V> mIndicatorViewPager;

        public void setIndicatorViewPager(IndicatorViewPager indicatorViewPager) {
            this.mIndicatorViewPager = indicatorViewPager;
        }

        public MyViewPager(Context context) {
            this(context, null);
        }

        public MyViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
            mGestureDetector = new GestureDetector(context, new PagerGestureListener(this));
        }

        /**
         * Returning true sends every touch to this pager's onTouchEvent instead of the page views,
         * so taps on pages are seen only through the gesture detector.
         */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return true;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Asks the parent views not to take over this gesture, for example a vertically
            // scrolling container.
            requestDisallowInterceptTouchEvent(true);
            super.onTouchEvent(event);
            // getAction is compared unmasked; down pauses auto scrolling and up resumes it.
            if (MotionEvent.ACTION_DOWN == event.getAction()) {
                mIndicatorViewPager.mPauseAutoScroll = true;
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                mIndicatorViewPager.mPauseAutoScroll = false;
            }
            // The gesture detector's result becomes the return value, after ViewPager has already
            // handled the event for paging.
            return mGestureDetector.onTouchEvent(event);
        }
    }

}
