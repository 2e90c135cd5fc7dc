package unnamed;

import com.yy.a.sdk_module.model.stock.TradeModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stocks held by the virtual trade account (getStrategyPositionsByStrategyId): kept in TradeModel and shown by
 * the hold lists; the account's cash and assets come with them.
 */
public class StrategyPositionsCallback2 extends GameCallback {
    final TradeModel model;

    public StrategyPositionsCallback2(TradeModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        if (data.optJSONObject("account") != null) {
            NotificationCenter.INSTANCE.getObserver(KChartCallbacks.StockObserver.class)
                    .onStockTradeDataChanged(new TradeAccount(data.optJSONObject("account")));
        }
        List<StockPosition> positions = new ArrayList<StockPosition>();
        JSONArray list = data.optJSONArray("positions");
        for (int i = 0; list != null && i < list.length(); i++) {
            positions.add(new StockPosition(list.optJSONObject(i)));
        }
        TradeModel.applyPositions(model, positions);
        KChartCallbacks.HoldObserver observer = NotificationCenter.INSTANCE.getObserver(KChartCallbacks.HoldObserver.class);
        if (positions.isEmpty()) {
            observer.onGetStockHoldEmpty();
        } else {
            observer.onGetStockHoldSuccess(model.getPositions());
        }
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.HoldObserver.class)
                .onGetStockHoldFail(code == 0 ? "" : model.getTradeErrorMessage(code));
    }
}
