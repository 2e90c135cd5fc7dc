package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.virtual_trade.StockSellFragment;

/**
 * Confirms the sell: the entrust goes to the game server at the price in fen.
 */
public class SellConfirmClickListener implements View.OnClickListener {
    final StockSellFragment fragment;
    final String stockCode;
    final String quantity;
    final String price;

    public SellConfirmClickListener(StockSellFragment fragment, String stockCode, String quantity, String price) {
        this.fragment = fragment;
        this.stockCode = stockCode;
        this.quantity = quantity;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        fragment.dialogModel.dismissDialog();
        fragment.tradeModel.submitEntrustOrder(stockCode, quantity, PurchaseConfirmListener.toFen(price), false);
    }
}
