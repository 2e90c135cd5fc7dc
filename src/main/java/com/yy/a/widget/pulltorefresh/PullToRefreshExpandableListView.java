package com.yy.a.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class PullToRefreshExpandableListView extends PullToRefreshAdapterViewBase<ExpandableListView> {

	public PullToRefreshExpandableListView(Context context) {
		super(context);
	}

	public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
		ExpandableListView listView = new ExpandableListView(context, attrs);
		listView.setId(android.R.id.list);
		return listView;
	}

	public void setAdapter(ExpandableListAdapter adapter) {
		mRefreshableView.setAdapter(adapter);
	}

	public ExpandableListAdapter getAdapter() {
		return mRefreshableView.getExpandableListAdapter();
	}

	/** Opens every group of the adapter. */
	public void expandAll() {
		ExpandableListAdapter adapter = mRefreshableView.getExpandableListAdapter();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			mRefreshableView.expandGroup(i);
		}
	}

	/** Group headers no longer open or close their group on a click. */
	public void setNoGroupExpand() {
		mRefreshableView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				return true;
			}
		});
	}

	public void setOnChildClickListener(ExpandableListView.OnChildClickListener listener) {
		mRefreshableView.setOnChildClickListener(listener);
	}

	public void addHeadView(View view) {
		mRefreshableView.addHeaderView(view);
	}
}
