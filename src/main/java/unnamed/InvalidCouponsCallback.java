package unnamed;

import com.yy.a.sdk_module.model.invest.InvestModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/**
 * The signed-in user's expired coupons (my_invalid_coupons).
 */
public class InvalidCouponsCallback extends GameCallback {
    final InvestModel model;

    public InvalidCouponsCallback(InvestModel model) {
        this.model = model;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(InvestCallbacks.InvalidCoupons.class).onMyInvalidCoupons(ValidCouponsCallback.coupons(data));
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(InvestCallbacks.InvalidCoupons.class).onMyInvalidCouponsError();
    }
}
