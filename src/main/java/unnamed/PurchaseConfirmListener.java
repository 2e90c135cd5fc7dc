package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.virtual_trade.StockPurchaseFragment;

/**
 * Confirms the buy: the entrust goes to the game server at the price in fen.
 */
public class PurchaseConfirmListener implements View.OnClickListener {
    final StockPurchaseFragment fragment;
    final String stockCode;
    final String count;
    final String price;

    public PurchaseConfirmListener(StockPurchaseFragment fragment, String stockCode, String count, String price) {
        this.fragment = fragment;
        this.stockCode = stockCode;
        this.count = count;
        this.price = price;
    }

    static int toFen(String price) {
        return (int) Math.round(Double.parseDouble(price) * 100);
    }

    @Override
    public void onClick(View v) {
        fragment.dialogModel.dismissDialog();
        fragment.tradeModel.submitEntrustOrder(stockCode, count, toFen(price), true);
    }
}
