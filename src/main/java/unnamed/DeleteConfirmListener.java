/*
 * Confirm handler for the channel delete dialog: it passes the chosen channel to the adapter's
 * ChannelLongClickListener, when one is set, and then dismisses the dialog through the shared app
 * model.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.model.util.Parser;

class DeleteConfirmListener implements View.OnClickListener {
    final ChannelMenuListener menuListener;
    final Parser.ChannelInfo item;

    DeleteConfirmListener(ChannelMenuListener menuListener, Parser.ChannelInfo item) {
        this.menuListener = menuListener;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (menuListener.adapter.longClickListener != null) {
            menuListener.adapter.longClickListener.longClick(item);
        }
        // Runs even when no listener is set, so the dialog closes either way.
        FEAppModel sAppModel = FEAppModel.INSTANCE;
        sAppModel.getYlModel().dismissDialog();
    }
}
