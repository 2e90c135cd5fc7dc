package unnamed;

import com.yy.a.sdk_module.model.pay.ChargeYbModel;
import com.yy.a.sdk_module.vo.channel.YYfeTypeInfo;

import org.json.JSONObject;

/** turnover.market pay/payMaster 的回复 */
public class PayMasterCallback implements HttpClient2.HttpCallback {
    final ChargeYbModel model;
    final YYfeTypeInfo.ChargeYbStyle payStyle;

    public PayMasterCallback(ChargeYbModel model, YYfeTypeInfo.ChargeYbStyle payStyle) {
        this.model = model;
        this.payStyle = payStyle;
    }

    @Override
    public void onResult(String url, int code, String content) {
        String message = "";
        try {
            JSONObject data = new JSONObject(content).optJSONObject("data");
            if (data != null) {
                message = data.optString("message");
            }
        } catch (Exception e) {
            Logger2.error(this, "pay answer %d %s", code, content);
        }
        model.onPayAck(payStyle, model.parseData(content), message);
    }
}
