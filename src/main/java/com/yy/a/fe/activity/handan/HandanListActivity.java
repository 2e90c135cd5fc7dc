/*
 * Standalone activity form of the shout list, reusing the fragment_handan layout. onCreate
 * registers with NotificationCenter, loads the HandanModel, finds the views, binds a
 * HandanListAdapter to the ListView the ServerLoadingViewAnimator supplies, loads shouts and only
 * then attaches listeners. Cached shouts appear at once, followed by a latest-shouts request;
 * otherwise a full load runs. onHandan and onFail switch the animator to its empty or failure view
 * when the list holds nothing, and the empty view lists top channels through a ChannelAdapter
 * reached by the static accessors.
 */
package com.yy.a.fe.activity.handan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.model.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

import unnamed.ChannelAdapter;
import unnamed.HandanBackClickListener;
import unnamed.HandanChannelInfoListener2;
import unnamed.HandanItemClickListener3;
import unnamed.HandanListAdapter;
import unnamed.HandanTabClickListener;
import unnamed.SubscribeCallbacks;

public class HandanListActivity extends BaseFragmentActivity implements
		ServerLoadingViewAnimator.EmptyViewCreator, SubscribeCallbacks.HandanListener,
		ServerLoadingViewAnimator.OnRetryListener {

	private ServerLoadingViewAnimator mServerLoadingViewAnimator;
	private HandanListAdapter mAdapter;
	private ChannelAdapter mChannelAdapter;
	private RelativeLayout rl_title;
	private ImageView mView;
	private ListView listView;

	// Accessors used by the listener classes
	public static HandanListAdapter adapterOf(HandanListActivity activity) {
		return activity.mAdapter;
	}

	public static ChannelAdapter channelAdapterOf(HandanListActivity activity) {
		return activity.mChannelAdapter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// onResume repeats this registration each time the activity comes back to the foreground.
		NotificationCenter.INSTANCE.addObserver(this);
		setContentView(R.layout.fragment_handan);
		// Runs before loadHandanList, which reads the model through getHandanModel.
		FEAppModel.INSTANCE.loadModel(this, HandanModel.class);
		// Must come before addContentView, which is called on the animator field that initViews
		// sets.
		initViews();
		mAdapter = new HandanListAdapter(0);
		listView = (ListView) mServerLoadingViewAnimator.addContentView(
				R.layout.layout_common_list, mAdapter, this);
		listView.setDivider(null);
		listView.setAdapter(mAdapter);
		loadHandanList();
		// Kept last because setListeners attaches to listView and mView, which are assigned above.
		setListeners();
	}

	private void initViews() {
		mServerLoadingViewAnimator = (ServerLoadingViewAnimator) this
				.findViewById(R.id.loading_animator);
		rl_title = (RelativeLayout) this.findViewById(R.id.rl_title);
		// The back icon is looked up inside the title bar, not the whole window.
		mView = (ImageView) rl_title.findViewById(R.id.iv_back);
	}

	private void setListeners() {
		listView.setOnItemClickListener(new HandanItemClickListener3(this));
		mView.setOnClickListener(new HandanBackClickListener(this));
	}

	private void loadHandanList() {
		List<Parser.ShoutInfo> shouts = FEAppModel.INSTANCE.getHandanModel()
				.getShoutList();
		// Same rule as in the fragment: an empty cache gets a full load; otherwise cached rows
		// show now and the latest-shouts request follows.
		if (shouts.isEmpty()) {
			FEAppModel.INSTANCE.getHandanModel().loadValSubShouts();
		} else {
			mAdapter.setItems(shouts);
			FEAppModel.INSTANCE.getHandanModel().loadLatestValSubShouts();
		}
	}

	@Override
	public View createEmptyView(LayoutInflater inflater) {
		View emptyView = inflater.inflate(R.layout.layout_handan_none, null);
		// Replaced on each empty-view build; channelAdapterOf returns this instance, and the tab
		// and channel-info listeners are given this activity.
		mChannelAdapter = new ChannelAdapter(null);
		ListView ls_channel = (ListView) emptyView.findViewById(R.id.ls_channel);
		ls_channel.setAdapter(mChannelAdapter);
		ls_channel.setOnItemClickListener(new HandanTabClickListener(this));
		FEAppModel.INSTANCE.getHandanModel().getTopChannels(
				new HandanChannelInfoListener2(this));
		return emptyView;
	}

	@Override
	public void onHandan(List<Parser.ShoutInfo> shouts) {
		mAdapter.setItems(shouts);
		// Example: a reply with zero shouts leaves the adapter empty, so the animator shows the
		// empty view that this activity, passed as EmptyViewCreator, builds with top channels.
		if (mAdapter.isEmpty() || mAdapter.getCount() == 0) {
			mServerLoadingViewAnimator.showEmptyView();
		}
	}

	@Override
	public void onFail() {
		// The failure view appears only when nothing is listed, so earlier shouts stay on screen;
		// the toast always shows.
		if (mAdapter.isEmpty() || mAdapter.getCount() == 0) {
			mServerLoadingViewAnimator.showFailView(this);
		}
		Toast.makeText(this, getString(R.string.server_error_tip),
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRetryClick() {
		// Retry ignores the cache and requests the full list.
		FEAppModel.INSTANCE.getHandanModel().loadValSubShouts();
	}

	/**
	 * onPause and onDestroy add nothing beyond the base class.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		NotificationCenter.INSTANCE.addObserver(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
