/*
 * Lists one strategy's entrusts for today in a pull-to-refresh list, loaded through
 * loadTodayCommissionsByCreateTime on the strategy model. onCreateView inflates the root and
 * passes it to bindViews, which places the adapter in the loading animator's content with a retry
 * listener that wraps this fragment. A request for the inherited strategyId goes out on each
 * resume and each pull-down. The entrust callbacks then stop the refresh indicator. On success the
 * adapter's items are replaced. On failure the list is left as it was.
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
import unnamed.TodayEntrustAdapter;
import unnamed.TodayEntrustRetryListener;

@InjectObserver
public class TodayEntrustFragment extends BaseHoldFragment implements StrategyCallback.TodayEntrustCallback, PullToRefreshBase.OnRefreshListener {

	private PullToRefreshListView listView;
	private TodayEntrustAdapter adapter;
	private ServerLoadingViewAnimator loadingAnimator;

	@InjectModel private StrategyModel strategyModel;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(2130903205, container, false);
		bindViews(root);
		return root;
	}

	@Override
	protected void bindViews(View root) {
		super.bindViews(root);
		loadingAnimator = (ServerLoadingViewAnimator) root.findViewById(R.id.loading_view_animator);
		adapter = new TodayEntrustAdapter();
		// The retry listener is built on this fragment. The list that the animator returns is the
		// one whose background, adapter, mode and refresh listener are set next.
		listView = (PullToRefreshListView) loadingAnimator.addContentView(2130903309, adapter, new TodayEntrustRetryListener(this));
		listView.setBackgroundColor(getResources().getColor(2131558570));
		listView.setAdapter(adapter);
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		listView.setOnRefreshListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on every resume refreshes the entrusts each time the fragment comes back to
		// the foreground.
		strategyModel.loadTodayCommissionsByCreateTime(strategyId);
	}

	@Override public void onTodayEntrustSuccess(ArrayList<DealRecord> dataList) {
		listView.onRefreshComplete();
		// The empty check affects only the empty view. The adapter receives the list whether or
		// not it is empty.
		emptyView.setVisibility(ListUtils.isEmpty(dataList) ? View.GONE : View.VISIBLE);
		adapter.setItems(dataList);
	}

	@Override public void onTodayEntrustFail() {
		// Only the refresh indicator stops: the adapter keeps its previous items and no failure
		// view is shown.
		listView.onRefreshComplete();
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// Uses the same model call as onResume, so both paths report through the same two entrust
		// callbacks.
		strategyModel.loadTodayCommissionsByCreateTime(strategyId);
	}
}
