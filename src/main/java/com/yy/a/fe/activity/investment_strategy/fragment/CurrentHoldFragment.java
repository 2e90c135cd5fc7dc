/*
 * Shows the current holdings of one strategy in a pull-to-refresh list and keeps that list in step
 * with the strategy model. onCreateView inflates the root and hands it to bindViews, which wires
 * the loading animator, the adapter and the list. Positions for the inherited strategyId are
 * requested on every resume, on every pull-down and from retry clicks. Results come back through
 * the holding callbacks, which stop the refresh indicator and then either fill the adapter or swap
 * in a failure view with its own retry.
 */
package com.yy.a.fe.activity.investment_strategy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

import unnamed.CurrentHoldAdapter;
import unnamed.HoldPosition;
import unnamed.ListUtils;
import unnamed.StrategyCallback;

@InjectObserver
public class CurrentHoldFragment extends BaseHoldFragment implements StrategyCallback.CurrentHoldCallback, PullToRefreshBase.OnRefreshListener {

	private PullToRefreshListView listView;
	private CurrentHoldAdapter adapter;
	private ServerLoadingViewAnimator loadingAnimator;

	@InjectModel private StrategyModel strategyModel;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(2130903181, container, false);
		// bindViews runs here, before the root is returned, so the list, adapter and animator
		// fields are set before any callback can touch them.
		bindViews(root);
		return root;
	}

	@Override
	protected void bindViews(View root) {
		super.bindViews(root);
		loadingAnimator = (ServerLoadingViewAnimator) root.findViewById(R.id.loading_view_animator);
		adapter = new CurrentHoldAdapter();
		// The animator builds the list content around the adapter and returns it. Its click
		// listener reloads positions, so retry uses the same request as resume and pull-down.
		listView = (PullToRefreshListView) loadingAnimator.addContentView(2130903309, adapter, new OnClickListener() {
			@Override
			public void onClick(View v) {
				strategyModel.loadStrategyPositions(strategyId);
			}
		});
		listView.setBackgroundColor(getResources().getColor(2131558570));
		listView.setAdapter(adapter);
		// Only pull-from-start is enabled, so a refresh starts only from the top of the list and
		// always reaches onRefresh below.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		listView.setOnRefreshListener(this);
	}

	@Override
	public void onCurHoldSuccess(ArrayList<HoldPosition> dataList) {
		// Runs first in both callbacks, so the pull indicator stops whether the load succeeded or
		// failed.
		listView.onRefreshComplete();
		emptyView.setVisibility(ListUtils.isEmpty(dataList) ? View.GONE : View.VISIBLE);
		adapter.setItems(dataList);
	}

	@Override
	public void onCurHoldFail() {
		listView.onRefreshComplete();
		// The failure view's retry repeats the same positions request.
		loadingAnimator.showFailView(new OnClickListener() {
			@Override
			public void onClick(View v) {
				strategyModel.loadStrategyPositions(strategyId);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on each resume means the screen fetches positions again every time it returns
		// to the foreground, even if the adapter already has rows.
		strategyModel.loadStrategyPositions(strategyId);
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		strategyModel.loadStrategyPositions(strategyId);
	}
}
