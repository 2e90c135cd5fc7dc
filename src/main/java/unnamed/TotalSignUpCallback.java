package unnamed;

import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * How many players signed up for the stock match (getTotalNumOfSignUp).
 */
public class TotalSignUpCallback extends GameCallback {
    final StockGameModel model;

    public TotalSignUpCallback(StockGameModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.SignUpNumberCallback.class).onSignUpNumberAck(data.optLong("total"));
    }

    @Override
    protected void onFail(int code, String message) {
        Logger2.info(this, "no sign-up count: %d %s", code, message);
    }
}
