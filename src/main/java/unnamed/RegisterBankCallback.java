package unnamed;

import com.yy.a.sdk_module.model.stock.RewardsModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * A bank account registered for the rewards (registerBankAccount).
 */
public class RegisterBankCallback extends GameCallback {
    final RewardsModel model;

    public RegisterBankCallback(RewardsModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.RegisterBankListener.class).onRegisterBankSuccess();
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.RegisterBankListener.class).onRegisterBankFail();
    }
}
