/*
 * Handles a tap on a channel tree row. It takes the tapped node from the adapter's visible items
 * and finds the ChannelNode with the same id. It then parses sid and subSid from the node name.
 * Finally it either asks for a password, joins the new channel, or finishes the tree activity when
 * the user is already in that channel.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.activity.channel.ChannelTreeListActivity;
import com.yy.a.fe.activity.channel.ChannelTreeListView;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.sdk.ChannelModel;

import java.util.List;

public class ChannelTreeItemClickListener implements AdapterView.OnItemClickListener {

    final ChannelTreeListView treeListView;
    final List nodes;
    final Context context;
    final Context activity;

    public ChannelTreeItemClickListener(ChannelTreeListView treeListView, List nodes, Context context, Context activity) {
        this.treeListView = treeListView;
        this.nodes = nodes;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        TreeNode node = ChannelTreeListView.getTreeAdapter(treeListView).visibleItems.get(i);
        Logger2.e(this, "node value [title : s% ,  value : s% , curId : s% , parentId : s%]", node.getId(), node.getName(), node.getTitle());
        ChannelTreeListView.setOnClickedNode(treeListView, node);

        ChannelNode nodeResource = null;
        // This is a linear search, and the first ChannelNode whose curId equals the tapped node's
        // value wins.
        for (int idx = 0; idx < nodes.size(); idx++) {
            if (((ChannelNode) nodes.get(idx)).getCurId() == node.getValue()) {
                nodeResource = (ChannelNode) nodes.get(idx);
                break;
            }
        }
        // the node name has the form "sid:subSid"
        String nameStr = node.name;
        // For the name "12:34", index 0 gives sid 12 and index 1 gives subSid 34. A name without a
        // colon, or with non-numeric parts, throws; the handler then shows a toast and returns.
        String[] nameArray = nameStr.split(":");
        long subSid = 0, sid = 0;
        try {
            subSid = Long.valueOf(nameArray[1]);
            sid = Long.valueOf(nameArray[0]);
        } catch (Exception e) {
            ToastUtils.show(context, "进入频道失败!");
            return;
        }
        // Protected channels go through the password dialog, whose confirm path does the join.
        // Errors while showing the dialog are only logged.
        if (nodeResource.isHasPwd()) {
            try {
                treeListView.ShowPwdDialog(sid, subSid, activity);
            } catch (Exception e) {
                Logger2.e(this, "ChannelTreeListActivity shouw PwdDialog error : \n s%", e.getMessage());
            }
        } else {
            FEAppModel.INSTANCE.getLiveTabManager().setSsid(0L);
            // Joining happens only when sid or subSid differs from the current channel. Tapping
            // the current channel finishes the host instead, but only when the host is a
            // ChannelTreeListActivity.
            if (ChannelModel.sid() != sid
                    || ChannelModel.subSid() != subSid) {
                Navigator.joinChannel(context, sid, subSid, "", "ChannelTreeActivity");
                ChannelTreeListView.dispatchChannelChange(treeListView);
            } else {
                if (activity instanceof ChannelTreeListActivity) {
                    ((ChannelTreeListActivity) activity).finish();
                }
            }
        }
    }
}
