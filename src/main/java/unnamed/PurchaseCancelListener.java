package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.virtual_trade.StockPurchaseFragment;

public class PurchaseCancelListener implements View.OnClickListener {
    final StockPurchaseFragment fragment;

    public PurchaseCancelListener(StockPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialogModel.dismissDialog();
    }
}
