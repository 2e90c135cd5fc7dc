package unnamed;

import com.yy.a.sdk_module.model.invest.InvestModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * An SMS code sent to the securities account's phone (sendMsgAuthCode).
 */
public class AuthCodeCallback extends GameCallback {
    final InvestModel model;

    public AuthCodeCallback(InvestModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        Logger2.info(this, "sms code sent");
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(InvestCallbacks.VerifyCallback.class).onGetSmsCodeFailed(code, message);
    }
}
