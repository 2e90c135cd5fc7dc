/*
 * Cancel handler for the channel delete confirmation: a tap dismisses the dialog shown through the
 * shared app model without deleting anything.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.model.app.FEAppModel;

class CancelClickListener implements View.OnClickListener {
    final ChannelMenuListener menuListener;

    CancelClickListener(ChannelMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(View view) {
        FEAppModel sAppModel = FEAppModel.INSTANCE;
        sAppModel.getYlModel().dismissDialog();
    }
}
