/*
 * Shows a user's strategy earnings as an overview block plus a list of earnings entries, loaded
 * from the strategy model for the uid and earnings type taken from the intent. onCreate builds the
 * title bar and binds the views before requesting, so the callbacks find them ready. The success
 * callback fills both views, and the fail callback offers a retry that repeats the same request.
 */
package com.yy.a.fe.activity.investment_strategy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.widget.investment.strategy_earnings.StrategyEarningsOverview;
import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.a.widget.ServerLoadingViewAnimator;

import unnamed.StrategyCallback;
import unnamed.StrategyEarningsAdapter;
import unnamed.StrategyEarningsResult;

@SuppressWarnings("all") @InjectObserver public class StrategyEarningsActivity extends BaseFragmentActivity implements StrategyCallback.StrategyEarningsCallback {

	private long mUid;
	private int mStockEarningsType; // 是什么比赛？
	@InjectModel private StrategyModel mStrategyModel;
	private StrategyEarningsAdapter mAdapter;
	private ListView mListView;
	private ServerLoadingViewAnimator mServerLoadingViewAnimator;
	private StrategyEarningsOverview earningsOverview;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903292);
		Intent intent = getIntent();
		mUid = intent.getLongExtra("uid", 0);
		// Unlike the strategy detail page, a missing type defaults to 0 here, and that value is
		// passed straight to the request.
		mStockEarningsType = intent.getIntExtra("extra_stock_earnings_type", 0);
		showTitleBar();

		// 调用获取初始数据
		mStrategyModel.loadUserYieldDetail(mUid, mStockEarningsType);
	}

	private void showTitleBar() {
		showTitle(getString(2131166021));
		addLeftButton(true, 2130837574, "", new OnClickListener() {
			@Override public void onClick(View v) {
				finish();
			}
		});

		mServerLoadingViewAnimator = (ServerLoadingViewAnimator) findViewById(R.id.progress_content_loading_view);
		// The content is inflated into the animator here, so the list and overview lookups below
		// only work after this call.
		mServerLoadingViewAnimator.initContentView(2130903114, getString(2131166156));

		mListView = (ListView) findViewById(R.id.list_content);
		mAdapter = new StrategyEarningsAdapter();
		mListView.setAdapter(mAdapter);
		earningsOverview = (StrategyEarningsOverview) findViewById(R.id.earnings_overview);
	}

	@Override public void onStrategyEarningsSuccess(StrategyEarningsResult result) {
		// The content view is shown even for a null result, in which case the overview and list
		// keep whatever they already held.
		mServerLoadingViewAnimator.showContentView();
		if (result != null) {
			earningsOverview.setData(result.overview);
			mAdapter.setItems(result.earningsList);
		}
	}

	@Override public void onStrategyEarningsFail() {
		mServerLoadingViewAnimator.showFailView(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mStrategyModel.loadUserYieldDetail(mUid, mStockEarningsType);
			}
		});
	}

}
