package com.yy.a.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new ListView(context, attrs);
		listView.setId(android.R.id.list);
		// the loading row the pull-to-refresh list keeps as its first header (item clicks allow for it)
		listView.addHeaderView(new FrameLayout(context), null, false);
		return listView;
	}

	public ListAdapter getAdapter() {
		return mRefreshableView.getAdapter();
	}

	public void addHeadView(View view) {
		mRefreshableView.addHeaderView(view);
	}

	public void addFootView(View view) {
		mRefreshableView.addFooterView(view);
	}
}
