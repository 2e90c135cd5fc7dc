package unnamed;

import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * A player of an earlier season signed up again with the phone used then (signUpForOldPlayer): the sign-up state is
 * kept in SignUpModel and the new player's game account is loaded. Refusals carry the server's code (40 wrong code,
 * 41 code out of time, 45 already signed up...; 0 no answer).
 */
public class OldPlayerSignUpCallback extends GameCallback {
    final SignUpModel model;

    public OldPlayerSignUpCallback(SignUpModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        JSONObject json = data.optJSONObject("signUpInfo");
        SignUpInfo info = json == null ? new SignUpInfo() : new SignUpInfo(json);
        SignUpModel.applyStatus(model, info);
        BaseModel.getModel(StockGameModel.class).queryGameUser();
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.SignUpCallback.class).onSignUpSuccess(info);
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.SignUpCallback.class).onSignUpFail(message, code);
    }
}
