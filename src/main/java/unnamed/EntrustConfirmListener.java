package unnamed;

import android.view.View;

import com.yy.a.fe.adapter.stock.StockEntrustAdapter$1$1;
import com.yy.a.sdk_module.model.stock.TradeModel;

/**
 * Confirms cancelling the entrust.
 */
public class EntrustConfirmListener implements View.OnClickListener {
    final StockEntrustAdapter$1$1 dialog;

    public EntrustConfirmListener(StockEntrustAdapter$1$1 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        StockEntrustAdapter$1$1.dialogModelOf(dialog).dismissDialog();
        TradeRecord item = dialog.entrust.item;
        BaseModel.getModel(TradeModel.class).cancelCommission(item.id, !item.isBuy());
    }
}
