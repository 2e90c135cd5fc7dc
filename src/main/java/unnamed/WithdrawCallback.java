package unnamed;

import com.yy.a.sdk_module.model.stock.RewardsModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * A reward withdrawn to the registered account (withdrawRewards).
 */
public class WithdrawCallback extends GameCallback {
    final RewardsModel model;

    public WithdrawCallback(RewardsModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.AwardWithdrawListener.class).onWithdrawSuccess();
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.AwardWithdrawListener.class).onWithdrawFailed(code, message);
    }
}
