package unnamed;

import com.yy.a.sdk_module.model.pay.PayModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** The pay server's answer to a confirm url (the purchase to confirm) or to a pay url (the purchase done or not). */
public class BuyUseGiftConfirmCallback implements HttpClient2.HttpCallback {
    private final PayModel model;
    private final boolean paying;

    public BuyUseGiftConfirmCallback(PayModel model, boolean paying) {
        this.model = model;
        this.paying = paying;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = null;
        try {
            data = content == null ? null : new JSONObject(content).optJSONObject("data");
        } catch (Exception e) {
            Logger2.error(this, "bad answer of %s", url);
        }
        NotificationCenter.INSTANCE.getObserver(PayModelCallbacks.PayCallback.class)
                .onBuyUseGiftPayFromWebServerAck(code, content == null ? "" : content);
        if (paying) {
            NotificationCenter.INSTANCE.getObserver(PayModelCallbacks.PayCallback.class)
                    .onBuyUseGiftResult(data != null && data.optInt("code") == 1 && data.optBoolean("paid"));
        } else {
            BuyUseGiftConfirm confirm = data == null ? new BuyUseGiftConfirm() : new BuyUseGiftConfirm(data);
            NotificationCenter.INSTANCE.getObserver(PayModelCallbacks.PayCallback.class).onBuyUseGiftConfirmAck(confirm);
        }
    }
}
