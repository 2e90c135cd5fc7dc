package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.virtual_trade.StockSellFragment;

public class DialogCancelClickListener implements View.OnClickListener {
    final StockSellFragment fragment;

    public DialogCancelClickListener(StockSellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialogModel.dismissDialog();
    }
}
