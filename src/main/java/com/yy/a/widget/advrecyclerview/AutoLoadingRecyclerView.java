/*
 * Wraps a RecyclerView and a loading TextView inflated from a layout, attaching an
 * AutoLoadingScrollListener that is handed this view. That listener and LoadingCompletedTask reach
 * the view's state through the static accessors: the max helper, the loading view, the scrolling
 * flag and the caller's listener. Callers supply the adapter, layout manager and listener, call
 * onLoadingCompleted once a load ends, and use setCanGetMore to switch the footer text.
 */
package com.yy.a.widget.advrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.app.CommonApp;

import com.yy.a.fe.R;
import unnamed.LoadingCompletedTask;
import unnamed.AutoLoadingScrollListener;

public class AutoLoadingRecyclerView extends LinearLayout {

    private RecyclerView mListView;

    private TextView mLoadingView;

    /**
     * Starts false and changes only through setScrollingToLast.
     */
    private boolean isScrollingToLast = false;

    /**
     * Stays null until setAutoLoadingListener is called, so getListener can return null.
     */
    private OnLastItemListener mListener;

    // Static accessors used by the scroll listener and the completion task.
    public static int maxOf(AutoLoadingRecyclerView view, int[] values) {
        return view.findMax(values);
    }

    public static TextView getLoadingView(AutoLoadingRecyclerView view) {
        return view.mLoadingView;
    }

    /**
     * Returns the value it stored so a caller can set and test the flag in one expression.
     */
    public static boolean setScrollingToLast(AutoLoadingRecyclerView view, boolean isScrollingToLast) {
        view.isScrollingToLast = isScrollingToLast;
        return isScrollingToLast;
    }

    public static boolean isScrollingToLast(AutoLoadingRecyclerView view) {
        return view.isScrollingToLast;
    }

    public static OnLastItemListener getListener(AutoLoadingRecyclerView view) {
        return view.mListener;
    }
    
    public AutoLoadingRecyclerView(Context context) {
    	this(context, null);
    }
    
    public AutoLoadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate attaches the layout to this view and returns it, so initViews searches this
        // view's children.
        View layout = inflate(context, R.layout.view_auto_loading_recycler, this);
        initViews(layout);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mListView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return mListView.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mListView.setLayoutManager(manager);
    }

    public void onLoadingCompleted() {
        // Posts the task to the main handler with a 500 ms delay, so it runs later on the UI
        // thread.
        CommonApp.getMainHandler().postDelayed(new LoadingCompletedTask(this), 500);
    }
    
    public void setAutoLoadingListener(OnLastItemListener listener) {
    	mListener = listener;
    }

    public void setCanGetMore(boolean gotMore) {
        // true shows the dialog_loading string; false shows the fixed end-of-data message.
        String text = gotMore ? getResources().getString(R.string.dialog_loading) : "没有更多数据了...";
        mLoadingView.setText(text);
    }
    
    private void initViews(View layout) {
    	mListView = (RecyclerView) layout.findViewById(R.id.rv_list);
    	mLoadingView = (TextView) layout.findViewById(R.id.tv_loading);
    	mListView.addOnScrollListener(new AutoLoadingScrollListener(this));
    }
    
    public interface OnLastItemListener {
        void onScrollToLastItem();
    }
    
    /**
     * An empty array returns Integer.MIN_VALUE.
     */
    private int findMax(int[] lastPositions) {
        int max = Integer.MIN_VALUE;
        for (int value : lastPositions) {
            max = Math.max(value, max);
        }
        return max;
    }
}
