/*
 * Shows one user's investment strategy detail page for an earnings type read from the intent, and
 * fills its sections when the strategy model answers. onCreate binds every section view first,
 * then requests the rank detail and the teacher detail. onStrategyDetailSuccess fills the
 * sections, while a null detail or onStrategyDetailFail shows a fail view whose retry repeats the
 * rank-detail request. The earnings type decides the title, which rank set is shown, the title bar
 * and top section colour, and whether the deal-state and current-hold sections appear. The
 * strategy id and name arrive only with the detail and are then handed to the sections, the
 * discussion list and the bottom item.
 */
package com.yy.a.fe.activity.investment_strategy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.yy.a.BaseFragmentActivity;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.community.DiscussListBriefView;
import com.yy.a.fe.widget.investment.CurrentHoldSection;
import com.yy.a.fe.widget.investment.DealStateSection;
import com.yy.a.fe.widget.investment.SimpleTeacherIntro;
import com.yy.a.fe.widget.investment.StockEarningsBottomItem;
import com.yy.a.fe.widget.investment.StockEarningsOverview;
import com.yy.a.fe.widget.investment.StrategyEarningsSection;
import com.yy.a.sdk_module.model.investment_strategy.StrategyModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.teacher.TeacherModel;
import com.yy.a.widget.ServerLoadingViewAnimator;

import unnamed.DimenUtils;
import unnamed.RankResult;
import unnamed.StrategyCallback;
import unnamed.StrategyDetail;
import unnamed.StrategyRanks;
import unnamed.TeacherIntroClickListener;

@InjectObserver @SuppressWarnings("deprecation") public class InvestStrategyActivity extends BaseFragmentActivity implements StrategyCallback.StrategyDetailCallback {

	public static final String STRATEGY_NAME = "strategy_name";
	public static final String STRATEGY_ID = "strategy_id";

	private long mUid;
	/**
	 * Earnings type from the intent; it selects the title, the rank set, the colour and which
	 * sections are visible.
	 */
	private int mStockEarningsType;
	private ServerLoadingViewAnimator mServerLoadingViewAnimator;
	private View root;
	private StockEarningsOverview mStrategyTopSection;
	private SimpleTeacherIntro mTeacherBrief;
	private StrategyEarningsSection mEarningsSection;
	private DealStateSection mDealStateSection;
	private CurrentHoldSection mCurPositionsSection;
	private DiscussListBriefView mDiscussListView;
	private StockEarningsBottomItem mBottomItem;
	/**
	 * Set only when a successful detail carries strategy info, otherwise left as it was.
	 */
	private String strategyId;
	private String strategyName;

	@InjectModel private StrategyModel mStrategyModel;
	@InjectModel private TeacherModel mTeacherModel;
	@InjectModel private LoginModel mLoginModel;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903292);

		Intent intent = getIntent();
		mUid = intent.getLongExtra("uid", 0);
		// A missing extra falls back to type 1, so the page then shows the competition rank and
		// its title.
		mStockEarningsType = intent.getIntExtra("extra_stock_earnings_type", 1);

		// showTitleBar must run before initListeners because it is where mTeacherBrief and the
		// other sections are looked up; the loads come last so their callbacks find the views
		// already bound.
		showTitleBar();
		initListeners();

		// 策略详情
		mStrategyModel.loadUserRankDetail(mUid, mStockEarningsType);
		mTeacherModel.loadTeacherDetail(mUid, 0, 10);
	}

	private void showTitleBar() {
		setTitleByType(mStockEarningsType);
		addLeftButton(true, 2130837574, "", new OnClickListener() {
			@Override public void onClick(View v) {
				finish();
			}
		});

		mServerLoadingViewAnimator = (ServerLoadingViewAnimator) findViewById(R.id.progress_content_loading_view);
		// The content layout is inflated inside the loading animator, so section views are
		// searched from the returned root rather than from the activity.
		root = mServerLoadingViewAnimator.initContentView(2130903081, getString(2131165624));
		mStrategyTopSection = (StockEarningsOverview) root.findViewById(R.id.strategy_top_section);
		mTeacherBrief = (SimpleTeacherIntro) root.findViewById(R.id.strategy_master);
		mEarningsSection = (StrategyEarningsSection) root.findViewById(R.id.strategy_earnings_section);
		mDealStateSection = (DealStateSection) root.findViewById(R.id.strategy_deal_state_section);
		mCurPositionsSection = (CurrentHoldSection) root.findViewById(R.id.strategy_current_hold_section);
		mDiscussListView = (DiscussListBriefView) root.findViewById(R.id.strategy_discuss_section);
		mBottomItem = (StockEarningsBottomItem) root.findViewById(R.id.strategy_bottom_item);
		// The bottom item and earnings section get the uid up front; the strategy id reaches them
		// only after the detail loads.
		mBottomItem.setUid(mUid);
		mEarningsSection.setId(mUid, mStockEarningsType);
	}

	/** 增加titlebar的高度 */
	private void setToolbarHeight(Toolbar mToolbar) {
		ViewGroup.LayoutParams layoutParams = mToolbar.getLayoutParams();
		layoutParams.height = DimenUtils.dpToPx(50.0F);
		mToolbar.setLayoutParams(layoutParams);
	}

	private void initListeners() {
		mTeacherBrief.setOnClickListener(new TeacherIntroClickListener(this));
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1024 returning OK reloads the discussion list by reusing its retry action.
		if (requestCode == 1024 && resultCode == RESULT_OK) {
			mDiscussListView.onRetryClick();
		}
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		if (mDiscussListView != null) mDiscussListView.onDestroy();
		if (mBottomItem != null) mBottomItem.onDestroy();
	}

	@Override protected void onRestart() {
		super.onRestart();
		mDiscussListView.flushCommentList();
	}

	@Override protected void onStart() {
		super.onStart();
		if (mDiscussListView != null) mDiscussListView.onStart();
	}

	@Override protected void onStop() {
		super.onStop();
		if (mDiscussListView != null) mDiscussListView.onStop();
	}

	@SuppressWarnings("unchecked") @Override public void onStrategyDetailSuccess(StrategyDetail strategyDetail) {
		// A null detail is handled like a failure, showing the fail view with a retry that
		// reissues the rank-detail request.
		if (strategyDetail != null) {
			mServerLoadingViewAnimator.showContentView();
			// pickEarningsData also recolours the title bar and this section as a side effect
			// before setData receives the chosen rank, which may be null.
			mStrategyTopSection.setData(pickEarningsData(strategyDetail.ranks), strategyDetail.summary, mStockEarningsType);
			mTeacherBrief.showDetail(strategyDetail.teacher);
			mEarningsSection.setData(strategyDetail.earnings);
			// Types 2 and 7 hide the deal-state and current-hold sections and never pass them
			// data; every other type shows both and fills them.
			if (mStockEarningsType == 2 || mStockEarningsType == 7) {
				mDealStateSection.setVisibility(View.GONE);
				mCurPositionsSection.setVisibility(View.GONE);
			} else {
				mDealStateSection.setVisibility(View.VISIBLE);
				mCurPositionsSection.setVisibility(View.VISIBLE);
				mDealStateSection.setData(strategyDetail.dealStates);
				mCurPositionsSection.setData(strategyDetail.currentHolds);
			}
			// Without strategy info the discussion list and bottom item are never given a strategy
			// id, and the id and name fields keep their previous values.
			if (strategyDetail.strategyInfo != null) {
				strategyId = strategyDetail.strategyInfo.strategyId;
				strategyName = strategyDetail.strategyInfo.strategyName;
				mCurPositionsSection.setStrategyId(strategyId);
				mDealStateSection.setStrategyId(strategyId);
				mDiscussListView.init(mUid, strategyId, strategyName);
				mBottomItem.setId(mUid, strategyId, strategyName);
			}
		} else {
			mServerLoadingViewAnimator.showFailView(new OnClickListener() {
				@Override public void onClick(View v) {
					mStrategyModel.loadUserRankDetail(mUid, mStockEarningsType);
				}
			});
		}
	}

	/**
	 * Types 1, 2 and 6 have their own titles; every other value, including 7, gets the default
	 * title.
	 */
	private void setTitleByType(int stockEarningsType) {
		switch (stockEarningsType) {
		case 1:
			showTitle(getString(2131165949));
			break;
		case 2:
			showTitle(getString(2131165962));
			break;
		case 6:
			showTitle(getString(2131165948));
			break;
		default:
			showTitle(getString(2131165961));
			break;
		}
	}

	// 按收益类型取排名数据，有收益时用蓝色背景，否则用灰色
	private RankResult pickEarningsData(@NonNull StrategyRanks earnings) {
		// Types 1 and 2 test totalEarnings while type 6 and the default test earningsRate; for
		// example type 6 with a realDiskRank earningsRate of 0, or a null realDiskRank, leaves
		// hasValue false and picks the second colour.
		RankResult ranks;
		boolean hasValue = false;
		switch (mStockEarningsType) {
		case 1:
			ranks = earnings.competitionRank;
			if (ranks != null && ranks.totalEarnings > 0) {
				hasValue = true;
			}
			break;
		case 2:
			ranks = earnings.robotRank;
			if (ranks != null && ranks.totalEarnings > 0) {
				hasValue = true;
			}
			break;
		case 6:
			ranks = earnings.realDiskRank;
			if (ranks != null && ranks.earningsRate > 0) {
				hasValue = true;
			}
			break;
		default:
			ranks = earnings.strategyRank;
			if (ranks != null && ranks.earningsRate > 0) {
				hasValue = true;
			}
			break;
		}
		applyBackgroundColor(hasValue ? 2131558590 : 2131558573);
		return ranks;
	}

	private void applyBackgroundColor(int colorId) {
		setTitleBarColor(colorId);
		// The same resource id goes to the title bar and is resolved to a colour value for the top
		// section.
		mStrategyTopSection.setBackgroundColor(getResources().getColor(colorId));
	}

	/**
	 * Shows the same retry view as a null success result, so a retry always reissues the
	 * rank-detail request.
	 */
	@Override public void onStrategyDetailFail() {
		mServerLoadingViewAnimator.showFailView(new OnClickListener() {
			@Override public void onClick(View v) {
				mStrategyModel.loadUserRankDetail(mUid, mStockEarningsType);
			}
		});
	}
}
