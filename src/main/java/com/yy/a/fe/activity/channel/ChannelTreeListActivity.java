/*
 * Lists the sub-channels of the current channel as a tree. onCreate asks the channel tree model to
 * load nodes for ChannelModel.sid() and registers with NotificationCenter, and onCompleteLoadNodes
 * then builds a ChannelTreeListView from the result and adds it to the channel_list_tree layout.
 */
package com.yy.a.fe.activity.channel;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.ChannelModel;

import java.util.List;

import unnamed.ChannelNode;
import unnamed.NodeCallbacks;
import unnamed.TreeListBackListener;

public class ChannelTreeListActivity extends BaseFragmentActivity implements NodeCallbacks.NodeLoadListener {
	private ChannelTreeListView listView;
	private RelativeLayout relativeLayout = null ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_channeltree);
		NotificationCenter.INSTANCE.addObserver(this);
		relativeLayout = (RelativeLayout) findViewById(R.id.channel_list_tree);
		long sid = ChannelModel.sid();
		// The current sid is passed as both the top channel id and the sub-channel id.
		FEAppModel.INSTANCE.getChannelTreeModel().loadNodes(sid, sid);
		findViewById(R.id.iv_back).setOnClickListener(new TreeListBackListener(this));
	}
	@Override
	public void onResume() {
		super.onResume();
		NotificationCenter.INSTANCE.addObserver(this);
	}
	
	@Override
	public void onCompleteLoadNodes(List<ChannelNode> nodeList,long sid,long subSid) {
		FEAppModel.INSTANCE.getDialogModel().dismissDialog();
		// A new list view is built and added on each completed load; the dialog is dismissed
		// first.
		listView = new ChannelTreeListView(this,nodeList,sid,subSid);
		relativeLayout.setVisibility(View.VISIBLE);
		relativeLayout.addView(listView);
	}
	@Override
	public void onFail() {

	}
	@Override
	public void onErrorEnter() {
		finish();
	}
}
