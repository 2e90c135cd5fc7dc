package unnamed;

import com.yy.a.sdk_module.model.invest.InvestModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * The user's securities account (sczq) for a reward (getRewardInfo): its opening status.
 */
public class RewardInfoCallback extends GameCallback {
    final InvestModel model;

    public RewardInfoCallback(InvestModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(InvestCallbacks.AccountCallback.class).onInvestAccountOpening(data.optInt("accountStatus"));
    }

    @Override
    protected void onFail(int code, String message) {
        Logger2.info(this, "no reward info: %d %s", code, message);
    }
}
