/*
 * Lists channel shout entries as ShoutInfo items. onCreateView inflates the layout, lets the
 * ServerLoadingViewAnimator build a list bound to HandanListAdapter with this fragment as
 * empty-view creator, and then requests data at once through onRetryClick. onChannelHandan
 * replaces the adapter data. onFail shows the fail view only when nothing has loaded, and always
 * shows a toast.
 */
package com.yy.a.fe.activity.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.model.util.Parser;

import java.util.List;

import unnamed.HandanItemClickListener;
import unnamed.HandanListAdapter;
import unnamed.SubscribeCallbacks;

public class ChannelHandanFragment extends BaseFragment implements
		ServerLoadingViewAnimator.EmptyViewCreator, ServerLoadingViewAnimator.RetryListener, SubscribeCallbacks.HandanListListener {
	private HandanListAdapter handanAdapter;
	private ServerLoadingViewAnimator serverLoadingViewAnimator;

	public static HandanListAdapter getHandanAdapter(ChannelHandanFragment fragment) {
		return fragment.handanAdapter;
	}

	/** 这边对onCreateView进行了实体化 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		/**
		 * 这边时一个layoutInflater
		 * 这边fragment_channel_handan它下面有一个ServerLoadingViewAnimator
		 * 作为后面的addContentView的loading的父类
		 */
		View v = inflater.inflate(R.layout.fragment_channel_handan, container, false);
		serverLoadingViewAnimator = (ServerLoadingViewAnimator) v.findViewById(R.id.loading_animator);
		handanAdapter = new HandanListAdapter(1);
		// addContentView builds the list from layout_common_list and returns it, cast here to
		// ListView. The fragment is passed as the creator of the empty view.
		ListView localListView = (ListView) serverLoadingViewAnimator.addContentView(R.layout.layout_common_list, handanAdapter, this);
		localListView.setDivider(null);
		localListView.setBackgroundResource(R.color.bg_default);
		localListView.setAdapter(handanAdapter);
		localListView.setOnItemClickListener(new HandanItemClickListener(this));
		// The first load goes through the same path as a retry, so both send the same request.
		onRetryClick(); // the channel's calls
		return v; /* 返回的是一个完整刷新好的view */
	}

	@Override
	public View createEmptyView(LayoutInflater inflater) {
		// Inflated without a parent; the animator decides where the empty view goes.
		return inflater.inflate(R.layout.layout_no_channel_handan, null);
	}

	@Override
	public void onChannelHandan(List<Parser.ShoutInfo> shoutInfoList) {
		handanAdapter.setData(shoutInfoList);
	}

	/**
	 * 加载失败
	 */
	@Override
	public void onFail() {
		// Data already loaded stays visible on failure; the fail view replaces the list only when
		// the adapter is empty.
		if (handanAdapter.isEmpty()) {
			serverLoadingViewAnimator.showFailView(this);
		}
		Toast.makeText(getActivity().getApplicationContext(), getString(R.string.server_error_tip), 0).show();
	}

	@Override
	public void onRetryClick() {
		// Requests entries for the current channel's sid from the presenter, passing 0L as the
		// second argument.
		FEAppModel.INSTANCE.getHandanModel().requestHandan(FEAppModel.INSTANCE.getChannelPresenter().getSid(), 0L);
	}
}
