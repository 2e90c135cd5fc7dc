package unnamed;

import com.yy.a.sdk_module.model.stock.TradeModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * An entrust cancelled (cancelStrategyCommission); the holdings are loaded again, a cancelled sell frees its shares.
 */
public class CancelCommissionCallback extends GameCallback {
    final TradeModel model;
    final boolean isSell;

    public CancelCommissionCallback(TradeModel model, boolean isSell) {
        this.model = model;
        this.isSell = isSell;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.CancelTradeObserver.class).onCancelStockTradeResult(true);
        model.requestStrategyPositions();
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.CancelTradeObserver.class).onCancelStockTradeResult(false);
    }
}
