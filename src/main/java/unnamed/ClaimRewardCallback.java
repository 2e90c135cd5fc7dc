package unnamed;

import com.yy.a.sdk_module.model.invest.InvestModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * A reward claimed with the securities account's phone and SMS code (getReward); code 7 when no account is opened.
 */
public class ClaimRewardCallback extends GameCallback {
    final InvestModel model;

    public ClaimRewardCallback(InvestModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(InvestCallbacks.VerifyCallback.class).onGetRewardSuccess(data.optLong("gold"), data.optLong("bitcoin"));
    }

    @Override
    protected void onFail(int code, String message) {
        if (code >= 7 && code <= 12) {
            NotificationCenter.INSTANCE.getObserver(InvestCallbacks.AccountCallback.class).onInvestAccountOpening(code);
        } else {
            NotificationCenter.INSTANCE.getObserver(InvestCallbacks.VerifyCallback.class).onGetRewardFailed(message);
        }
    }
}
