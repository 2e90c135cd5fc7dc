/*
 * Shows a delete confirmation for the pressed channel row instead of filling the context menu. It
 * finds the row's item through the adapter, then shows a tip dialog whose confirm and cancel
 * buttons are DeleteConfirmListener and CancelClickListener.
 */
package unnamed;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.R;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.dialog.Dialogs;
import com.yy.a.model.util.Parser;

class ChannelMenuListener implements View.OnCreateContextMenuListener {
    final ChannelAdapter adapter;

    ChannelMenuListener(ChannelAdapter channelAdapter) {
        adapter = channelAdapter;
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        int pos = -1;
        if (contextMenuInfo instanceof AdapterView.AdapterContextMenuInfo) {
            AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) contextMenuInfo;
            pos = menuInfo.position;
        }
        // A menu not raised from an AdapterView leaves pos at -1, and a stale position past the
        // end is also ignored, so no dialog appears in either case.
        if (pos == -1 || pos >= adapter.getCount())
            return;

        final Parser.ChannelInfo item = adapter.getItem(pos);
        if (item == null)
            return;

        Dialogs.TipDialogFragment dialog = new Dialogs.TipDialogFragment();
        String body = view.getContext().getString(R.string.tip_confirm_del);
        // The title is empty, so only the confirm-delete string is shown as the body.
        String title = "";
        View.OnClickListener l = new DeleteConfirmListener(this, item);
        View.OnClickListener cancelL = new CancelClickListener(this);
        dialog.setContent(body, title, l, cancelL);
        FEAppModel sAppModel = FEAppModel.INSTANCE;
        sAppModel.getYlModel().showDialog(dialog);
    }
}
