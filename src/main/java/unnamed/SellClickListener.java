package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.StockDetailActivity;

/** "Sell" on the stock screen: the virtual trade screen (its first page) with this stock. */
public class SellClickListener implements View.OnClickListener {
    private final StockDetailActivity activity;
    private final BaseInfo baseInfo;

    public SellClickListener(StockDetailActivity activity, BaseInfo baseInfo) {
        this.activity = activity;
        this.baseInfo = baseInfo;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(PurchaseClickListener.tradeIntent(activity, baseInfo, 0));
    }
}
