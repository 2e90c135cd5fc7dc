/*
 * Shows a channel's bulletin with loading, retry and empty states. onCreateView keeps references
 * to the child views, and the static getters expose them to the state handler and the retry click
 * listener, which switch the states. Once registered as an observer in onResume, the fragment
 * receives onStartRequestData and onEmptyData. It answers them by requesting bulletins through
 * BulletinModel with its own handler, or by posting messages to that handler.
 */
package com.yy.a.fe.activity.channel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import unnamed.BulletinModel;
import unnamed.PublicAreaRetryClickListener;
import unnamed.PublicAreaStateHandler;

/**
 * 公告区.
 */
public class PublicAreaFragment extends BaseFragment implements BulletinModel.BulletinListener {
	// 公告
	private TextView bulletinText;
	// 公共区loading
	private View loadingView;
	// 公共区loading框
	private View loadingBar;
	// 点击重试
	private TextView retryText;	
	// 没有公告数据
	private View emptyView;
	// 公告内容title
	private View contentText;
	// 公告滚动条
	private ScrollView bulletinScroll;	
	
	/**
	 * 公告区处理句柄.
	 */
	private Handler handler =
			new PublicAreaStateHandler(this);
	
	/**
	 * The static getters return the views captured in onCreateView, so they are null before that
	 * method runs.
	 */
	public static TextView getBulletinText(
			PublicAreaFragment p) {
		return p.bulletinText;	
	}
	
	public static TextView getRetryText(
			PublicAreaFragment p) {
		return p.retryText;	
	}

	public static View getLoadingBar(
			PublicAreaFragment p) {
		return p.loadingBar;	
	}
	
	public static View getLoadingView(
			PublicAreaFragment p) {
		return p.loadingView;	
	}
	
	public static ScrollView getBulletinScroll(
			PublicAreaFragment p) {
		return p.bulletinScroll;	
	}
	
	public static View getEmptyView(
			PublicAreaFragment p) {
		return p.emptyView;	
	}
	
	public static View getContentText(
			PublicAreaFragment p) {
		return p.contentText;	
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.
				fragment_public_area, container, false);
		bulletinScroll = (ScrollView) v.findViewById(R.id.sv_bulletin);			
		bulletinText = (TextView) v.findViewById(R.id.tv_bulletins);
		loadingView = v.findViewById(R.id.ll_bulletin_loading);
		loadingBar = v.findViewById(R.id.pb_bulletin_loading);
		retryText = (TextView) v.findViewById(R.id.tv_retry);
		emptyView = v.findViewById(R.id.empty_public_area);
		contentText = v.findViewById(R.id.tv_text);
		// Retry and empty states start hidden; the loading view keeps whatever visibility the
		// layout gives it.
		retryText.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		// 点击重试设置.
		setRetryListener();
		return v;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Registration happens on every resume, and it is what lets the observer callbacks below
		// reach this fragment.
		NotificationCenter.INSTANCE.addObserver(this);
	}
	
	/**
	 * 点击重试.
	 */
	private void setRetryListener() {
		retryText.setOnClickListener(
				new PublicAreaRetryClickListener(this));
	}

	/**
	 * 公告数据请求, 并发送超时检查消息.
	 */
	public void requestData(long itChannel, long id) {
		FEAppModel.INSTANCE.getModel(
				BulletinModel.class).
			requestBulletins(itChannel, id, handler);
		// The bulletin request and this delayed what = 3 message share one handler, which receives
		// it 5000 ms after the request.
		Message msg = handler.obtainMessage();
		msg.what = 3;
		handler.sendMessageDelayed(msg, 5000);
	}
	
	@Override
	public void onStartRequestData(long itChannel,
			long channelId) {
		// 请求公告通知.
		requestData(itChannel, channelId);
	}	
	
	@Override
	public void onEmptyData() {
		 // 数据为空时发送空数据消息
		Message msg = handler.obtainMessage();
		// what = 1 with a null payload is the empty-data signal for the handler.
		msg.what = 1;
		msg.obj = null;
		handler.sendMessage(msg);
	}
}
