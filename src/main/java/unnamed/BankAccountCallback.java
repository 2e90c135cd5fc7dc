package unnamed;

import com.yy.a.sdk_module.model.stock.RewardsModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * The bank account registered for the rewards (getMyBankAccount).
 */
public class BankAccountCallback extends GameCallback {
    final RewardsModel model;

    public BankAccountCallback(RewardsModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        JSONObject account = data.optJSONObject("bankAccount");
        if (account == null) {
            onFail(0, "");
            return;
        }
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.BankCardListener.class).onBankCardInfoSuccess(new BankCardInfo(account));
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.BankCardListener.class).onBankCardInfoFail();
    }
}
