package com.yy.a.sdk_module.model.channel;

import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.TypeInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseModel;
import unnamed.ChannelNode;
import unnamed.NodeCallbacks;

/**
 * The sub-channel tree of the channel the user is in, as the channel's full info gave it: the nodes of the tree
 * list (title: name, value: "topSid:subSid", curId: own sid, parentId: parent's sid, "0" for the top).
 */
public class ChannelTreeModel extends BaseModel {

	private long topSid;
	private long subSid;
	private final List<TypeInfo.SubChannelInfo> subChannels = new ArrayList<TypeInfo.SubChannelInfo>();

	public synchronized void update(long topSid, long subSid, List<TypeInfo.SubChannelInfo> list) {
		this.topSid = topSid;
		this.subSid = subSid;
		subChannels.clear();
		if (list != null) {
			subChannels.addAll(list);
		}
	}

	public synchronized void clear() {
		topSid = 0;
		subSid = 0;
		subChannels.clear();
	}

	public synchronized boolean containsSubChannel(long sid) {
		for (TypeInfo.SubChannelInfo info : subChannels) {
			if (info.sid == sid) {
				return true;
			}
		}
		return false;
	}

	/** the nodes of the channel sid's tree, handed to the NodeLoadListeners */
	public void loadNodes(long sid, long subSid) {
		List<ChannelNode> nodes = new ArrayList<ChannelNode>();
		synchronized (this) {
			if (sid == 0 || sid != topSid || subChannels.isEmpty()) {
				NotificationCenter.INSTANCE.getObserver(NodeCallbacks.NodeLoadListener.class).onFail();
				return;
			}
			for (TypeInfo.SubChannelInfo info : subChannels) {
				boolean top = info.sid == topSid || info.parentId == 0;
				String parent = top ? "0" : String.valueOf(info.parentId);
				boolean pwd = info.isProtected == TypeInfo.Bool.Yes;
				nodes.add(new ChannelNode(parent, String.valueOf(info.sid),
						info.description == null ? String.valueOf(info.sid) : info.description,
						topSid + ":" + info.sid, 0, String.valueOf(topSid), info.onlineCount, pwd));
			}
		}
		NotificationCenter.INSTANCE.getObserver(NodeCallbacks.NodeLoadListener.class).onCompleteLoadNodes(nodes, sid, subSid);
	}
}
