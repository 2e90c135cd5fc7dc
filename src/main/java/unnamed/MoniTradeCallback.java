package unnamed;

import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * The signed-in player's virtual game of a season (pageDataMoniTrade): kept in StockGameModel; its account reaches
 * the trade model.
 */
public class MoniTradeCallback extends GameCallback {
    final StockGameModel model;
    final int season;

    public MoniTradeCallback(StockGameModel model, int season) {
        this.model = model;
        this.season = season;
    }

    @Override
    protected void onData(JSONObject data) {
        VirtualTradeData trade = StockGameModel.setVirtualTradeData(model, new VirtualTradeData(season, data));
        if (trade.strategyInfo != null) {
            NotificationCenter.INSTANCE.getObserver(KChartCallbacks.StockObserver.class).onStockTradeDataChanged(trade.strategyInfo);
        }
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.VirtualTradeDataListener.class)
                .onStockVirtualTradeDataAck(trade, season);
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.VirtualTradeDataListener.class).onQueryStockVirtualTradeFailed();
    }
}
