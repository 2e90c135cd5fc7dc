/*
 * Shows one paged, pull-to-refresh ranking list for a single rank type given in the fragment
 * arguments. onCreateView builds a loading container around a RecyclerView and requests the first
 * entries. Replies come back through onStockMatchRankAck, which either replaces or extends the
 * adapter's data. Pulling down reloads from the start, pulling up requests more after the items
 * already loaded, and a failure swaps in a retry view. Tapping an entry opens
 * StockMatchDetailActivity with that entry's data.
 */
package com.yy.a.fe.activity.stock;

import com.yy.a.fe.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.widget.stock.RankItemView;
import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.ListUtils;
import unnamed.MatchRankInfo;
import unnamed.RewardsCallbacks;

@InjectObserver
public class StockMatchRankFragment extends BaseFragment
											implements RewardsCallbacks.StockMatchRankCallback, ServerLoadingViewAnimator.RetryClickListener, PullToRefreshBase.OnRefreshListener2 {
	/**
	 * Argument key for the rank type, 1 to 4, set by newInstance.
	 */
	public static final String RANK_TYPE_ARG = "stock_match_rank_type";

	private PullToRefreshRecyclerView refreshView;
	private ServerLoadingViewAnimator loadingViewAnimator;
	private RankAdapter adapter;
	private int rankType;
	/**
	 * Entries requested per call. A reply shorter than this does not stop further loading; only an
	 * empty reply does.
	 */
	private int pageSize = 10;

	@InjectModel
	private StockGameModel stockGameModel;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		initViews();

		// Read after initViews but before loadRank, which switches on it.
		rankType = getArguments().getInt(RANK_TYPE_ARG);
		loadRank(0);

		// The loading container wraps the list and is returned as the fragment's root view.
		return loadingViewAnimator;
	}

	public static StockMatchRankFragment newInstance(int rankType) {
		StockMatchRankFragment fragment = new StockMatchRankFragment();
		Bundle b = new Bundle();
		b.putInt(RANK_TYPE_ARG, rankType);
		fragment.setArguments(b);
		return fragment;
	}

	private void initViews() {
		adapter = new RankAdapter(getActivity());
		adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onClick(View v, int adapterPosition) {
				Intent intent = new Intent(v.getContext(), StockMatchDetailActivity.class);
				MatchRankInfo rankInfo = adapter.getItem(adapterPosition);
				if (rankInfo != null) {
					intent.putExtra(StockMatchDetailActivity.STOCK_NICKNAME_KEY, rankInfo.nickname());
					intent.putExtra(StockMatchDetailActivity.STOCK_RANKING_KEY, rankInfo.rank().toString());
					intent.putExtra(StockMatchDetailActivity.STOCK_FAN_KEY, Long.toString(rankInfo.fansCount()));
					intent.putExtra(StockMatchDetailActivity.STOCK_PROFIT_KEY, rankInfo.profit());
					intent.putExtra(StockMatchDetailActivity.STOCK_PLAYING_KEY, rankInfo.activeStatus());
					intent.putExtra(StockMatchDetailActivity.STOCK_SZMATCH_KEY, rankInfo.type());
					if(!TextUtils.isEmpty(rankInfo.headUrl())) {
						intent.putExtra(StockMatchDetailActivity.STOCK_FACE_KEY, rankInfo.headUrl());
					}
					if(!TextUtils.isEmpty(rankInfo.introduction())) {
						intent.putExtra(StockMatchDetailActivity.STOCK_SLOGAN_KEY, rankInfo.introduction());
					}
				}
				startActivity(intent);
			}
		});
		loadingViewAnimator = new ServerLoadingViewAnimator(getActivity());
		loadingViewAnimator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		refreshView = (PullToRefreshRecyclerView) loadingViewAnimator.addContentView(
				R.layout.stock_search_result_view, adapter, new ServerLoadingViewAnimator.ServerRetryListener() {
					@Override
					public void onServerRetry() {
						// A server retry reloads from the first entry, which replaces whatever the
						// list held.
						loadRank(0);
					}
				});
		refreshView.setLayoutManager(new LinearLayoutManager(getActivity()));
		((RecyclerView) refreshView.getRefreshableView()).setAdapter(adapter);
		// BOTH turns on both pull-down and pull-up, which reach onPullDownToRefresh and
		// onPullUpToRefresh through the listener set next.
		refreshView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshView.setOnRefreshListener(this);
	}

	private void loadRank(int page) {
		// Each type from 1 to 4 calls its own query with the matching type; any other value sends
		// no request.
		switch (rankType) {
			case 1:
				stockGameModel.queryMoniWeeklyRanks(1, page, pageSize);
				break;
			case 2:
				stockGameModel.queryShipanWeeklyRanks(2, page, pageSize);
				break;
			case 3:
				stockGameModel.queryMoniMonthlyRanks(3, page, pageSize);
				break;
			case 4:
				stockGameModel.queryShipanMonthlyRanks(4, page, pageSize);
				break;
		}

	}

	@Override
	public void onStockMatchRankAck(int type, int page, List<MatchRankInfo> ranks) {
		// Replies for any other rank type are ignored, so pages of different types never mix their
		// lists.
		if (type != rankType) {
			return;
		}

		refreshView.onRefreshComplete();
		// An empty or null reply turns off further pull-up loading; a non-empty one turns it back
		// on.
		refreshView.setCanGetMore(!ListUtils.isEmpty(ranks));

		if (ranks == null) {
			return;
		}

		// Page 0 replaces the list and any other value appends to it. For example, with 10 items
		// loaded a pull-up sends page 10, and its reply is appended.
		if (page == 0) {
			adapter.setData(ranks);
		} else {
			adapter.appendData(ranks);
		}
	}

	@Override
	public void onQueryStockRankFailed(int type, int page) {
		if (type != rankType) {
			return;
		}

		// Shown for any failed request of this type, including a pull-up for more entries.
		loadingViewAnimator.showFailView(this);
	}

	@Override
	public void onRetryClick() {
		loadRank(0);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		loadRank(0);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Passes the loaded item count, so the page argument works as an offset: after 10 items,
		// the next request starts at 10.
		loadRank(adapter.getDataSize());
	}

	static class RankViewHolder extends RecyclerView.ViewHolder {
		public RankViewHolder(RankItemView itemView) {
			super(itemView);
			rankItemView = itemView;
		}

		private RankItemView rankItemView;
	}

	/**
	 * Binds each MatchRankInfo to a RankItemView that is built in code instead of inflated from a
	 * layout.
	 */
	static class RankAdapter extends BaseRecyclerAdapter<MatchRankInfo, RankViewHolder> {

		public RankAdapter(Context c) {
			super(c);
		}

		@Override
		public RankViewHolder createHolder(ViewGroup parent, int viewType) {
			RankItemView view = new RankItemView(parent.getContext());
			view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
			return new RankViewHolder(view);
		}

		@Override
		public void bindHolder(RankViewHolder holder, int position) {
			holder.rankItemView.setData(getItem(position));
		}
	}
}
