package unnamed;

import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * The stock match's total bonus, yuan (getTotalBonus).
 */
public class TotalBonusCallback extends GameCallback {
    final StockGameModel model;

    public TotalBonusCallback(StockGameModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.BonusCallback.class).onBonusAck(data.optLong("total"));
    }

    @Override
    protected void onFail(int code, String message) {
        Logger2.info(this, "no total bonus: %d %s", code, message);
    }
}
