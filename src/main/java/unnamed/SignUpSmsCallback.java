package unnamed;

import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * The sign-up SMS code sent to the phone (sendSignUpSmsAuthCode).
 */
public class SignUpSmsCallback extends GameCallback {
    final SignUpModel model;

    public SignUpSmsCallback(SignUpModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.SmsAuthCallback.class).onSmsAuthCodeSuccess();
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.SmsAuthCallback.class).onSmsAuthCodeFail();
    }
}
