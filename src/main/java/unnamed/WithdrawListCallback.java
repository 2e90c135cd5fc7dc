package unnamed;

import com.yy.a.sdk_module.model.stock.RewardsModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the signed-in user's rewards with their withdraw states (getMyRewardDetailsByPage).
 */
public class WithdrawListCallback extends GameCallback {
    final RewardsModel model;

    public WithdrawListCallback(RewardsModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        List<AwardItem> items = new ArrayList<AwardItem>();
        JSONArray list = data.optJSONArray("rewards");
        for (int i = 0; list != null && i < list.length(); i++) {
            items.add(new AwardItem(list.optJSONObject(i)));
        }
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.RewardDetails.class).onSuccess(items);
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(RewardsCallbacks.RewardDetails.class).onFailed(message);
    }
}
