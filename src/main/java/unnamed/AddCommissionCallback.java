package unnamed;

import com.yy.a.sdk_module.model.stock.TradeModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * A buy or sell entrust placed (addStrategyCommission); the server's refusal codes become TradeModel's messages.
 * The holdings are loaded again, as the entrust may have dealt.
 */
public class AddCommissionCallback extends GameCallback {
    final TradeModel model;
    final boolean isBuy;

    public AddCommissionCallback(TradeModel model, boolean isBuy) {
        this.model = model;
        this.isBuy = isBuy;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.TradeFailObserver.class).onStockTradeSuccess(isBuy);
        model.requestStrategyPositions();
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.TradeFailObserver.class)
                .onStockTradeFail(isBuy, model.getTradeErrorMessage(code));
    }
}
