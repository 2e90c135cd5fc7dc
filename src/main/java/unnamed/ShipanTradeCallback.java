package unnamed;

import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * The signed-in player's real-account game of a season (pageDataShipanTrade), kept in StockGameModel.
 */
public class ShipanTradeCallback extends GameCallback {
    final StockGameModel model;
    final int season;

    public ShipanTradeCallback(StockGameModel model, int season) {
        this.model = model;
        this.season = season;
    }

    @Override
    protected void onData(JSONObject data) {
        RealTradeData trade = StockGameModel.setRealTradeData(model, new RealTradeData(season, data));
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.RealTradeObserver.class).onStockRealTradeDataAck(trade, season);
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.RealTradeObserver.class).onQueryStockRealTradeFailed();
    }
}
