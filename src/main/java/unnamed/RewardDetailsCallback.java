package unnamed;

import com.yy.a.sdk_module.model.stock.RewardsModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * The signed-in user's stock match rewards and whether a bank account is registered for them (pageDataMyRewardDetails).
 */
public class RewardDetailsCallback extends GameCallback {
    final RewardsModel model;

    public RewardDetailsCallback(RewardsModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.MyRewardsListener.class).onMyRewardsSuccess(new RewardsInfo(data));
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.MyRewardsListener.class).onMyRewardsFail();
    }
}
