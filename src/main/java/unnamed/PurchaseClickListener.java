package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.stock.StockDetailActivity;
import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeActivity;

/** "Buy" on the stock screen: the virtual trade screen (its first page) with this stock. */
public class PurchaseClickListener implements View.OnClickListener {
    private final StockDetailActivity activity;
    private final BaseInfo baseInfo;

    public PurchaseClickListener(StockDetailActivity activity, BaseInfo baseInfo) {
        this.activity = activity;
        this.baseInfo = baseInfo;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(tradeIntent(activity, baseInfo, 0));
    }

    static Intent tradeIntent(StockDetailActivity activity, BaseInfo baseInfo, int tab) {
        Intent intent = new Intent(activity, VirtualTradeActivity.class);
        intent.putExtra("stock_code", baseInfo.code);
        intent.putExtra("stock_name", baseInfo.name);
        intent.putExtra(VirtualTradeActivity.tab, String.valueOf(tab));
        return intent;
    }
}
