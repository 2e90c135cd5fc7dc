package unnamed;

import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * The signed-in user as a stock game player (getGameUserByUid): kept in StockGameModel; the trade model takes the
 * player's strategy id from it.
 */
public class GameUserCallback extends GameCallback {
    final StockGameModel model;

    public GameUserCallback(StockGameModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        JSONObject json = data.optJSONObject("gameUser");
        if (json == null) {
            return;
        }
        GameUser user = StockGameModel.setGameUser(model, new GameUser(json));
        NotificationCenter.INSTANCE.getObserver(Listener.AccountObserver.class).onGameUserAck(user);
    }

    @Override
    protected void onFail(int code, String message) {
        Logger2.info(this, "no game user: %d %s", code, message);
    }
}
