package unnamed;

import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * The game times of a season (getAllGameTimes): whether the virtual and the real-account games are open and started.
 */
public class GameTimesCallback extends GameCallback {
    final StockGameModel model;

    public GameTimesCallback(StockGameModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        GameInfo info = StockGameModel.setGameInfo(model,
                new GameInfo(data.optInt("season"), data.optJSONArray("gameTimes"), data.optLong("now", System.currentTimeMillis())));
        NotificationCenter.INSTANCE.getObserver(KChartCallbacks.StockGameStatusListener.class)
                .onStockGameStartStatusAck(info.openXJFX, info.xjfxStarted, info.openXuPan, info.xuPanStarted);
    }

    @Override
    protected void onFail(int code, String message) {
        Logger2.info(this, "no game times: %d %s", code, message);
    }
}
