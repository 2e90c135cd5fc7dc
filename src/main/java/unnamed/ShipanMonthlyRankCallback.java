package unnamed;

import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * A page of the real-account game's monthly rank list (pageShipanMonthlyRanks); type is the list the screen asked for.
 */
public class ShipanMonthlyRankCallback extends GameCallback {
    final StockGameModel model;
    final int type;
    final int startIndex;

    public ShipanMonthlyRankCallback(StockGameModel model, int type, int startIndex) {
        this.model = model;
        this.type = type;
        this.startIndex = startIndex;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(StockCallback.StockRankListener.class)
                .onStockMatchRankAck(type, startIndex, MoniWeeklyRankCallback.ranks(type, data));
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(StockCallback.StockRankListener.class).onQueryStockRankFailed(type, startIndex);
    }
}
