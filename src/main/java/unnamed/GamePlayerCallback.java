package unnamed;

import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * A stock match player (getGamePlayerByUid).
 */
public class GamePlayerCallback extends GameCallback {
    final StockGameModel model;

    public GamePlayerCallback(StockGameModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        JSONObject player = data.optJSONObject("player");
        if (player != null) {
            NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.MyRankCallback.class).onGameplayerAck(new GamePlayerInfo(player));
        }
    }

    @Override
    protected void onFail(int code, String message) {
        Logger2.info(this, "no game player: %d %s", code, message);
    }
}
