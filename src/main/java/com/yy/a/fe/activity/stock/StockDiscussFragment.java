/*
 * Shows the discussion list for one stock. newInstance stores the stock code in the arguments, and
 * initData reads it back and loads the first page. Each later page starts at the adapter's current
 * item count. Every request goes through the inherited community model's queryStockNotes and is
 * skipped while no stock code is set. The fragment is on the event bus only between onResume and
 * onPause, so it gets bus events only while resumed.
 */
package com.yy.a.fe.activity.stock;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.stock.discuss.StockDiscussBaseFragment;

import unnamed.CommunityCallbacks;
import unnamed.EventBusHelper;

@InjectObserver
public class StockDiscussFragment extends StockDiscussBaseFragment
		implements CommunityCallbacks.DelDiscussListener, CommunityCallbacks.DiscussListCallback {

	private String stockCode;

	private final int firstPageSize = 5;

	private final int nextPageSize = 10;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
	Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		EventBusHelper.register(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		EventBusHelper.unregister(this);
	}

	@Override
	public void initData() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			// Stays null when there are no arguments, which makes requestDiscuss skip every query.
			stockCode = bundle.getString("stockCode");
		}
		loadDiscussList();
	}

	@Override
	public View createEmptyView(LayoutInflater inflater) {
		View emptyView = inflater.inflate(R.layout.view_empty, null);
		TextView emptyText = (TextView) emptyView.findViewById(R.id.emptyText);
		emptyText.setText("还没人评论，抢个沙发吧~");
		return emptyView;
	}

	@Override
	public boolean isUrlMoveEnabled() {
		return false;
	}

	@Override
	public void onDelDiscussSuccess(long discussId, long replyId) {

	}

	@Override
	public void onDelDiscussFailed(String message) {

	}

	@Override
	public void loadDiscussList() {
		// The first page starts at cursor 0 and asks for five items.
		requestDiscuss(0, 5);
	}

	/**
	 * Only removes the item matching targetId and itemId from the adapter; no request is sent.
	 */
	public void loadDiscussPage(long targetId, long itemId) {
		adapter.removeDiscuss(targetId, itemId);
	}

	@Override
	public void loadMoreDiscuss() {
		// The number of items already shown is the offset: with 5 shown, the next request starts
		// at 5 and asks for 10.
		int cursor = adapter.getItemCount();
		requestDiscuss(cursor, nextPageSize);
	}

	private void requestDiscuss(int cursor, int size) {
		// TextUtils.isEmpty is true for null as well as for an empty code, so no query is sent
		// without a code.
		if (!TextUtils.isEmpty(stockCode)) {
			communityModel.queryStockNotes(stockCode, cursor, size);
		}
	}

	public static StockDiscussFragment newInstance(String stockCode) {
		StockDiscussFragment fragment = new StockDiscussFragment();
		Bundle bundle = new Bundle();
		bundle.putString("stockCode", stockCode);
		fragment.setArguments(bundle);
		return fragment;
	}
}
