package unnamed;

import android.view.View;

import com.yy.a.fe.adapter.stock.StockEntrustAdapter$1$1;

public class CancelButtonListener implements View.OnClickListener {
    final StockEntrustAdapter$1$1 dialog;

    public CancelButtonListener(StockEntrustAdapter$1$1 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        StockEntrustAdapter$1$1.dialogModelFor(dialog).dismissDialog();
    }
}
