package unnamed;

import com.yy.a.sdk_module.model.stock.RewardsModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * Whether enough money was transferred into the user's securities account to withdraw (isTransferInEnough).
 */
public class TransferInCallback extends GameCallback {
    final RewardsModel model;

    public TransferInCallback(RewardsModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.AwardListListener.class).onQueryTransferInEnoughSuccess(new TransferInResult(data));
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.AwardListListener.class).onQueryTransferInEnoughFailed(message);
    }
}
