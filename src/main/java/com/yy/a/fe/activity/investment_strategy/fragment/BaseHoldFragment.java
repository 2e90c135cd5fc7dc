/*
 * Base for strategy hold fragments: it reads the strategy id from the arguments under STRATEGY_ID
 * and returns no view, leaving subclasses to inflate their layout and call bindViews to find the
 * empty view.
 */
package com.yy.a.fe.activity.investment_strategy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.BaseFragment;
import com.yy.a.fe.R;

public class BaseHoldFragment extends BaseFragment {

	public static final String STRATEGY_ID = "strategy_id";
	protected View emptyView;
	public String strategyId;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Arguments must be set before the view is created.
		strategyId = getArguments().getString(STRATEGY_ID);
		return null;
	}

	protected void bindViews(View root) {
		emptyView = root.findViewById(R.id.empty_view);
	}
}
