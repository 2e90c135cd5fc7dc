package unnamed;

import com.yy.a.sdk_module.model.invest.InvestModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's valid coupons (my_valid_coupons).
 */
public class ValidCouponsCallback extends GameCallback {
    final InvestModel model;

    public ValidCouponsCallback(InvestModel model) {
        this.model = model;
    }

    static List<InvestModel.RewardInfo> coupons(JSONObject data) {
        List<InvestModel.RewardInfo> items = new ArrayList<InvestModel.RewardInfo>();
        JSONArray list = data.optJSONArray("coupons");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject json = list.optJSONObject(i);
            InvestModel.RewardInfo item = new InvestModel.RewardInfo();
            item.id = json.optInt("id");
            item.name = json.optString("name", "");
            item.description = json.optString("description", "");
            item.imageUrl = json.optString("imageUrl", "");
            item.linkUrl = json.optString("linkUrl", "");
            item.amount = json.optInt("amount");
            item.status = json.optInt("status");
            item.type = json.optInt("type");
            items.add(item);
        }
        return items;
    }

    @Override
    protected void onData(JSONObject data) {
        NotificationCenter.INSTANCE.getObserver(InvestCallbacks.ValidCoupons.class).onMyValidCoupons(coupons(data));
    }

    @Override
    protected void onFail(int code, String message) {
        NotificationCenter.INSTANCE.getObserver(InvestCallbacks.ValidCoupons.class).onMyValidCouponsError();
    }
}
