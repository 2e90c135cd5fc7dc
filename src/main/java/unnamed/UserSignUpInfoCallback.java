package unnamed;

import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * A user's sign-up for the season, any user (getUserSignUpInfo).
 */
public class UserSignUpInfoCallback extends GameCallback {
    final SignUpModel model;

    public UserSignUpInfoCallback(SignUpModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        JSONObject json = data.optJSONObject("signUpInfo");
        if (json == null) {
            onFail(0, "");
            return;
        }
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.SignUpInfoListener.class).onUserSignUpInfoSuccess(new SignUpInfo(json));
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.SignUpInfoListener.class).onUserSignUpInfoFail();
    }
}
