/*
 * Builds and shows a channel tree inside a ListView. The constructor registers the view with
 * NotificationCenter and wires an item-click listener. It then links the flat ChannelNode list
 * into TreeNode roots with initNodRoot and hands them to initNode, which creates the adapter,
 * applies the filter and scrolls toward a target node. ShowPwdDialog and notifyChannelChange
 * handle entering a sub-channel, and the static accessors give helper classes access to private
 * state.
 */
package com.yy.a.fe.activity.channel;

import android.content.Context;
import android.widget.ListView;

import com.yy.a.fe.R;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.sdk_module.vo.channel.YYfeTypeInfo;
import com.yy.a.widget.dialog.Dialogs;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.ChannelModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import unnamed.ChannelListeners;
import unnamed.ChannelPasswordInputListener;
import unnamed.ChannelPresenter;
import unnamed.ChannelTreeAdapter;
import unnamed.ChannelTreeItemClickListener;
import unnamed.ChannelNode;
import unnamed.TreeNode;

/**
 * 多级可缩紧树状列表.
 */
public class ChannelTreeListView extends ListView {
	private ListView treelist = null;

	private Context cxt = null;

	private ChannelTreeAdapter treeAdapter = null;

	private TreeNode onClickedNode = null;

	/**
	 * Stores the node on the given view and returns the same node, so a caller can assign and use
	 * it in one expression.
	 */
	public static TreeNode setOnClickedNode(ChannelTreeListView view,
			TreeNode onClickedNode) {
		view.onClickedNode = onClickedNode;
		return onClickedNode;
	}

	public static ChannelTreeAdapter getTreeAdapter(ChannelTreeListView view) {
		return view.treeAdapter;
	}

	public static void dispatchChannelChange(ChannelTreeListView view) {
		view.notifyChannelChange();
	}

	public ChannelTreeListView(Context cxt, List<ChannelNode> data,
			long sId, long ssId) {
		super(cxt);
		NotificationCenter.INSTANCE.addObserver(this);
		this.cxt = cxt;
		treelist = this;
		treelist.setFocusable(false);
		treelist.setFadingEdgeLength(0);
		LayoutParams params = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		treelist.setLayoutParams(params);
		treelist.setDrawSelectorOnTop(false);
		treelist.setDividerHeight(0);
		treelist.setFastScrollEnabled(true);
		treelist.setScrollBarStyle(ListView.SCROLLBARS_INSIDE_OVERLAY);
		treelist.setOnItemClickListener(new
				ChannelTreeItemClickListener(
						this, data, cxt, cxt));
		// Passing -1 for both icon ids makes initNode fall back to its default drawables;
		// indentation is 0 and nodes start collapsed.
		initNode(cxt, initNodRoot(data), false, -1, -1, 0, sId, ssId);
	}

	/**
	 * Linear scan that compares each visible item's value with the decimal string of the id; with
	 * no match it returns 0, so the list lands on the first row.
	 */
	private int findNodePosition(long ssId) {
		for (int i = 0; i < treeAdapter.visibleItems.size(); i++) {
			if (treeAdapter.visibleItems.get(i).getValue()
					.equals("" + ssId)) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * If the app is already in this exact server and sub-server and the context is the tree
	 * activity, the list is simply closed. Otherwise any open dialog is dismissed first so only
	 * the password prompt shows, and its key-up listener receives this view and both ids.
	 */
	public void ShowPwdDialog(long sId, long ssId, Context context) {
		// 已在所选子频道时直接关闭列表.
		if (ChannelModel.sid() == sId
				&& ChannelModel.subSid() == ssId
				&& context instanceof ChannelTreeListActivity) {
			((ChannelTreeListActivity) context).finish();
		} else {
			FEAppModel.INSTANCE.getDialogModel().dismissDialog();
			Dialogs.InputDialogFragment ipdf = new Dialogs
					.InputDialogFragment();
			ipdf.setPassword(true);
			ipdf.setTitle(cxt.getString(R.string.
					sub_channel_password_dialog_title));
			ipdf.setKeyUpListener(new ChannelPasswordInputListener(
					this, ssId, sId));
			FEAppModel.INSTANCE.getDialogModel().showDialog(ipdf);
		}
	}

	/**
	 * Sends an empty string to the mic-speaker observer, then asks the ChannelPresenter to
	 * schedule a join and a sub-channel task.
	 */
	private void notifyChannelChange() {
		NotificationCenter.INSTANCE.getObserver(
				ChannelListeners.MicSpeakerChangeListener.class).
				onMicSpeakerChange("");
		ChannelPresenter channel = FEAppModel.INSTANCE.getModel(
				ChannelPresenter.class);
		channel.scheduleBeginJoin(100);
		channel.scheduleTask(4, YYfeTypeInfo.ChannelType.SUBCHANNEL);
	}

	/**
	 * A node's title works as its parent's value: a node is a root when its title matches no
	 * node's value. Nodes are keyed by value, so a duplicate value replaces the earlier node's
	 * object but keeps its first insertion position. Example: A(value "1", title "0") and B(value
	 * "2", title "1"): "0" is not a key, so A is a root, and the pair loop finds B's title equals
	 * A's value, so B becomes A's child.
	 */
	public List<TreeNode> initNodRoot(List<ChannelNode> rs) {
		// title不在任何节点的值中的节点就是根节点
		List<TreeNode> list = new ArrayList<TreeNode>();
		List<TreeNode> rootList = new ArrayList<TreeNode>();
		LinkedHashMap<String, TreeNode> map =
				new LinkedHashMap<String, TreeNode>();
		for (int i = 0; i < rs.size(); i++) {
			ChannelNode node = rs.get(i);
			TreeNode root = new TreeNode(
					node.getTitle(),
					node.getValue(),
					node.getParentId(),
					node.getCurId(),
					node.getIconId(),
					node.getChannelLevel());
			map.put(root.getValue(), root);
		}
		// keySet is a live view of the map, so contains() checks against every value inserted
		// above.
		Set<String> set = map.keySet();	//存值必须为字符串
		Collection<TreeNode> c = map.values();
		for (TreeNode root : c) {
			if (!set.contains(root.getTitle())) {
				rootList.add(root);
			}
			list.add(root);
		}
		// child 和parent
		for (int i = 0; i < list.size(); i++) {
			TreeNode list1 = list.get(i);

			// Each unordered pair is visited once and tested in both directions, which is why the
			// inner loop can start at i + 1.
			for (int j = i + 1; j < list.size(); j++) {
				TreeNode list2 = list.get(j);
				if (list2.getTitle().equals(list1.getValue())) {
					list1.addChild(list2);
					list2.setParent(list1);
				} else if (list2.getValue().equals(list1.getTitle())) {
					list2.addChild(list1);
					list1.setParent(list2);
				}
			}
		}
		return rootList;
	}

	/**
	 * 
	 * @param cxt 上下文
	 * @param rootNode   根节点数据
	 * @param defaultExpandLevel  默认展开状态
	 * @param expandCollapseResId 折叠图标
	 * @param checkBoxResId  展开图标
	 * @param itemPadding  每个节点缩进量
	 */
	public void initNode(Context cxt, List<TreeNode> rootNode,
			boolean defaultExpandLevel,
			int expandCollapseResId, int checkBoxResId,
			int itemPadding, long sId, long ssId) {
		// The adapter gets the root list and the server id; the filter is reset before the icons
		// and the filter are applied.
		treeAdapter = new ChannelTreeAdapter(
				cxt, rootNode, sId);
		treeAdapter.resetFiltered(defaultExpandLevel);
		// 默认的展开和折叠
		if (expandCollapseResId == -1) {
			expandCollapseResId = R.
					drawable.item_collapse_icon;
		}
		if (checkBoxResId == -1) {
			checkBoxResId = R.drawable.item_expand_icon;
		}
		treeAdapter.setIcons(expandCollapseResId, checkBoxResId);
		treeAdapter.applyFilter(itemPadding, sId, ssId);
		this.setAdapter(treeAdapter);
		// 刷新ListView列表列置，而不是必须滚动后
		int pos = findNodePosition(sId);
		// Worked example: height 500 and divider 0 give 500; with pos 3 and first visible position
		// 0 the factor is 3 - (-1) = 4, so the top offset becomes 2000 + 300.
		int height = (treelist.getHeight() + treelist.getDividerHeight());
		int visibleHeight = height *
				(pos - (treelist.getFirstVisiblePosition() == 0 ?
						-1 : treelist.getFirstVisiblePosition()));
		// 设置焦点.
		treelist.setSelectionFromTop(pos,
				visibleHeight - treelist.getDividerHeight() + 300);
	}

	/**
	 * 获得ListView节点数据
	 *
	 * @return TreeNode数据
	 */
	public List<TreeNode> get() {
		// Depends on treeAdapter, which the constructor sets through initNode.
		return treeAdapter.getCheckedItems();
	}

}
