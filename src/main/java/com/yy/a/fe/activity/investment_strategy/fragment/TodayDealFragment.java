/*
 * Lists one strategy's deals for today in a pull-to-refresh list that is fed by
 * loadTodayCommissionsByDealTime on the strategy model. onCreateView inflates the root and hands
 * it to bindViews, which places the adapter in the loading animator's content with a retry
 * listener built on this fragment. A request for the inherited strategyId goes out on every resume
 * and every pull-down. The success callback stops the refresh and replaces the adapter items. The
 * failure callback only stops the refresh, so the earlier rows stay in place.
 */
package com.yy.a.fe.activity.investment_strategy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

import unnamed.DealRecord;
import unnamed.ListUtils;
import unnamed.StrategyCallback;
import unnamed.TodayDealAdapter;
import unnamed.TodayDealRetryListener;

@InjectObserver
public class TodayDealFragment extends BaseHoldFragment implements StrategyCallback.TodayDealCallback, PullToRefreshBase.OnRefreshListener {

	private PullToRefreshListView listView;
	private TodayDealAdapter adapter;
	private ServerLoadingViewAnimator loadingAnimator;

	@InjectModel private StrategyModel strategyModel;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(2130903204, container, false);
		bindViews(root);
		return root;
	}

	@Override
	protected void bindViews(View root) {
		super.bindViews(root);
		loadingAnimator = (ServerLoadingViewAnimator) root.findViewById(R.id.loading_view_animator);
		adapter = new TodayDealAdapter();
		// The retry listener gets this fragment so that retrying can reach back into it. The
		// returned view is cast to the pull-to-refresh list that the lines below configure.
		listView = (PullToRefreshListView) loadingAnimator.addContentView(2130903309, adapter, new TodayDealRetryListener(this));
		listView.setBackgroundColor(getResources().getColor(2131558570));
		listView.setAdapter(adapter);
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		// With pull-from-start as the only mode, this fragment's onRefresh is the one entry point
		// for a manual reload.
		listView.setOnRefreshListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		strategyModel.loadTodayCommissionsByDealTime(strategyId);
	}

	@Override public void onTodayDealSuccess(ArrayList<DealRecord> dataList) {
		listView.onRefreshComplete();
		// The empty check sets only the empty view's visibility. setItems is still called with the
		// list as delivered.
		emptyView.setVisibility(ListUtils.isEmpty(dataList) ? View.GONE : View.VISIBLE);
		adapter.setItems(dataList);
	}

	@Override public void onTodayDealFail() {
		// On failure nothing is cleared and no failure view appears, so the last loaded deals
		// remain on screen.
		listView.onRefreshComplete();
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// Same request as onResume, so a pull-down and a return to the screen behave alike.
		strategyModel.loadTodayCommissionsByDealTime(strategyId);
	}
}
