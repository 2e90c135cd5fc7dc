package unnamed;

import com.yy.a.sdk_module.model.stock.RewardsModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * Whether the signed-in user registered the account rewards are paid to (isMyBankAccountRegister).
 */
public class BankRegisteredCallback extends GameCallback {
    final RewardsModel model;

    public BankRegisteredCallback(RewardsModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.AwardRankListener.class).onGetRankStatusSuccess(data.optBoolean("registered"));
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.AwardRankListener.class).onGetRankStatusFail();
    }
}
