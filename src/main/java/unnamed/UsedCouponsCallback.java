package unnamed;

import com.yy.a.sdk_module.model.invest.InvestModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * The signed-in user's used coupons (my_used_coupons).
 */
public class UsedCouponsCallback extends GameCallback {
    final InvestModel model;

    public UsedCouponsCallback(InvestModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(InvestCallbacks.UsedCoupons.class).onMyUsedCoupons(ValidCouponsCallback.coupons(data));
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(InvestCallbacks.UsedCoupons.class).onMyUsedCouponsError();
    }
}
