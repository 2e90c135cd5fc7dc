/*
 * Lists news posts for one stock code in an auto-loading RecyclerView inside a loading container.
 * onCreateView reads the stock code from the arguments and asks CommunityModel for a first batch
 * of 10 posts. Scrolling to the last item asks for 15 more, starting at the current item count.
 * onStockNewsAck replaces or extends the list depending on that offset and stops further loading
 * once a reply is empty; a failure shows a retry view. Tapping a post opens
 * StockNewsDetailActivity with the post's id.
 */
package com.yy.a.fe.activity.stock;

import com.yy.a.fe.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.advrecyclerview.AutoLoadingRecyclerView;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.CommentData;
import unnamed.CommunityCallbacks;
import unnamed.ListUtils;

@InjectObserver
public class StockNewsFragment extends BaseFragment implements CommunityCallbacks.StockNewsCallback, ServerLoadingViewAnimator.RetryClickListener {
	@InjectModel
	private CommunityModel communityModel;
	private AutoLoadingRecyclerView listView;
	private ServerLoadingViewAnimator loadingViewAnimator;
	private NewsAdapter adapter;
	/**
	 * The first request fetches 10 posts and later ones fetch 15; in both cases the offset counts
	 * items, not pages.
	 */
	private final int firstPageSize = 10;
	private final int pageSize = 15;
	/**
	 * Stays empty until it is read from the arguments; while it is empty, loadNews sends nothing.
	 */
	private String stockCode = "";

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		adapter = new NewsAdapter(getActivity());
		loadingViewAnimator = (ServerLoadingViewAnimator) inflater.inflate(R.layout.view_recycler_list_loading, container, false);
		loadingViewAnimator.setBackgroundColor(getResources().getColor(R.color.color_F5));
		listView = (AutoLoadingRecyclerView) loadingViewAnimator.addContentView(R.layout.layout_recycler_view, adapter,
						new ServerLoadingViewAnimator.ServerRetryListener() {
							@Override
							public void onServerRetry() {
								loadNews(0, firstPageSize);
							}
						});
		listView.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onClick(View v, int adapterPosition) {
				CommentData comment = adapter.getItem(adapterPosition);
				if (comment == null) {
					return;
				}
				Intent intent = new Intent(v.getContext(), StockNewsDetailActivity.class);
				intent.putExtra(StockNewsDetailActivity.KEY_COMMENT_ID, comment.postId());
				startActivity(intent);
			}
		});

		listView.setAdapter(adapter);
		listView.setAutoLoadingListener(new AutoLoadingRecyclerView.OnLastItemListener() {
			@Override
			public void onScrollToLastItem() {
				// The item count is the offset: after a first batch of 10, the next call asks for
				// 15 posts starting at offset 10.
				loadNews(adapter.getItemCount(), pageSize);
			}
		});

		// Must run before the first loadNews below, which needs the code to send a request.
		Bundle args = getArguments();
		if(args != null) {
			stockCode = args.getString("stockCode");
		}

		loadNews(0, firstPageSize);

		return loadingViewAnimator;
	}

	@Override
	public void onStockNewsAck(final int bottom, List<CommentData> comments) {
		// An empty or null reply stops auto-loading; any posts turn it back on.
		boolean canGetMore = !ListUtils.isEmpty(comments);
		listView.setCanGetMore(canGetMore);

		// A positive offset means a later batch, which is appended. Offset 0 is the first load,
		// where a reply with no posts shows the empty view instead of the list.
		if (bottom > 0) {
			adapter.appendData(comments);
		} else {
			if (ListUtils.isEmpty(comments)) {
				loadingViewAnimator.showEmptyView();
			} else {
				adapter.setData(comments);
			}
		}

		// Called on every reply, so the list leaves its loading state even when nothing was added.
		listView.onLoadingCompleted();
	}

	@Override
	public void onQueryStockNewsFailed(String stockCode) {
		listView.onLoadingCompleted();
		// The stock code parameter is not checked, so any failed post query shows the retry view
		// here.
		loadingViewAnimator.showFailView(this);
	}

	@Override
	public void onRetryClick() {
		loadNews(0, firstPageSize);
	}


	private void loadNews(int bottom, int pageSize) {
		// Without a stock code, no query is sent.
		if(!TextUtils.isEmpty(stockCode)) {
			communityModel.queryStockPosts(stockCode,  bottom, pageSize);
		}
	}

	public static StockNewsFragment newInstance(String stockCode) {
		StockNewsFragment f = new StockNewsFragment();

		Bundle args = new Bundle();
		args.putString("stockCode", stockCode);
		f.setArguments(args);

		return f;
	}

	static class NewsViewHolder extends RecyclerView.ViewHolder {
		TextView titleView, summaryView;

		public NewsViewHolder(View itemView) {
			super(itemView);

			titleView = (TextView)itemView.findViewById(R.id.comment_title);
			summaryView = (TextView)itemView.findViewById(R.id.content);
		}

		public void bind(CommentData comment) {
			// Only the title and summary of a post are shown in the list.
			titleView.setText(comment.getTitle());
			summaryView.setText(comment.getSummary());
		}
	}

	public static class NewsAdapter extends BaseRecyclerAdapter<CommentData, NewsViewHolder> {
		public NewsAdapter(Context c) {
			super(c);
		}

		@Override
		public NewsViewHolder createHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_news, null);

			return new NewsViewHolder(view);
		}

		@Override
		public void bindHolder(NewsViewHolder holder, int position) {
			holder.bind(getItem(holder.f()));
		}
	}

}
