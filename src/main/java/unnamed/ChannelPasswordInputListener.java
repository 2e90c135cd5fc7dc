/*
 * Handles the password dialog for a protected sub-channel. On confirm it stores the sub-channel,
 * resets the live tab's ssid, notifies the tree view of the change and joins with the typed
 * password. On cancel it dismisses the dialog.
 */
package unnamed;

import com.yy.a.fe.activity.channel.ChannelTreeListView;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.dialog.Dialogs;

public class ChannelPasswordInputListener implements Dialogs.InputDialogFragment.InputListener {

    final ChannelTreeListView treeListView;
    final long subSid;
    final long sid;

    public ChannelPasswordInputListener(ChannelTreeListView treeListView, long subSid, long sid) {
        this.treeListView = treeListView;
        this.subSid = subSid;
        this.sid = sid;
    }

    @Override
    public void onConfirmed(String s) {
        FEAppModel.INSTANCE.getChannelPresenter().setSubSid(subSid);
        FEAppModel.INSTANCE.getLiveTabManager().setSsid(0L);
        ChannelTreeListView.dispatchChannelChange(treeListView);
        // The text entered in the dialog is passed on as the channel password.
        Navigator.joinChannel(treeListView.getContext(), sid, subSid, s, "ChannelTreeActivity");
    }

    @Override
    public void onCanceled() {
        FEAppModel.INSTANCE.getDialogModel().dismissDialog();
    }
}
