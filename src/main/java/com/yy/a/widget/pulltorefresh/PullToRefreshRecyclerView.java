/*
 * Plugs a RecyclerView into the pull-to-refresh base as its refreshable view and answers the
 * base's readiness checks through a LinearLayoutManager. The base gets the view from
 * createRefreshableView; the layout manager must then be supplied through setLayoutManager,
 * because the readiness checks and setSelection use the stored manager.
 */
package com.yy.a.widget.pulltorefresh;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.yy.a.fe.R;

public class PullToRefreshRecyclerView extends PullToRefreshBase {

	private LinearLayoutManager mLayoutManager;

	@Override
	protected View createRefreshableView(Context context, AttributeSet attrs) {
		// Whatever this returns is cast to RecyclerView elsewhere in this class, so overrides of
		// createRecyclerView must keep returning one.
		return createRecyclerView(context, attrs);
	}
	
	public PullToRefreshRecyclerView(Context context) {
		super(context);
	}

	public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Keeps the manager for later checks and also installs it on the RecyclerView.
	 */
	public void setLayoutManager(LinearLayoutManager layoutManager) {
		this.mLayoutManager = layoutManager;
		((RecyclerView)mRefreshableView).setLayoutManager(mLayoutManager);
	}

	@Override
	public Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}
	
	/**
	 * A fixed id lets the framework save and restore the list's view state by id.
	 */
	protected RecyclerView createRecyclerView(Context context, AttributeSet attrs) {
		RecyclerView recyclerView = new RecyclerView(context);
		recyclerView.setId(R.id.recyclerview);
		return recyclerView;
	}
	
	@Override
	protected boolean isReadyForPullEnd() {
		LinearLayoutManager lm = (LinearLayoutManager) mLayoutManager;
			// True when lm.t() equals the adapter's a() minus one; with a() of 0 the comparison is
			// against -1.
			return lm.t() == ((RecyclerView) mRefreshableView).getAdapter().a() - 1;
	}

	@Override
	protected boolean isReadyForPullStart() {
		LinearLayoutManager lm = (LinearLayoutManager) mLayoutManager;
		// Both conditions are required: lm.r() must be 0 and the view must have no vertical scroll
		// offset.
		return lm.r() == 0 && ((RecyclerView) mRefreshableView).getScrollY() == 0;
	}

	public void scrollToTop(){
		((RecyclerView) mRefreshableView).scrollToPosition(0);
	}

	public void setSelection(int position){
		((LinearLayoutManager) mLayoutManager).e(position);
	}
}
