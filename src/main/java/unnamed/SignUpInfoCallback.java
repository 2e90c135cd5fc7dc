package unnamed;

import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * The signed-in user's sign-up for the season (getSignUpInfo), kept in SignUpModel; a signed-up player's game
 * account is loaded (SignUpModel clears the old one).
 */
public class SignUpInfoCallback extends GameCallback {
    final SignUpModel model;

    public SignUpInfoCallback(SignUpModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        JSONObject json = data.optJSONObject("signUpInfo");
        if (json == null) {
            onFail(0, "");
            return;
        }
        SignUpInfo info = new SignUpInfo(json);
        SignUpModel.applyStatus(model, info);
        if (info.isSignedUp()) {
            BaseModel.getModel(StockGameModel.class).queryGameUser();
        }
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.SignUpInfoCallback.class).onSignUpInfoSuccess(info);
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.SignUpInfoCallback.class).onSignUpInfoFail();
    }
}
