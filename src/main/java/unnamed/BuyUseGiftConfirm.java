package unnamed;

import org.json.JSONObject;

/** The pay server's answer to a likes purchase that needs confirming: its result, the message shown and the pay url. */
public class BuyUseGiftConfirm {
    public int resultCode;
    public String confirmMessage = "";
    public String payUrl = "";

    public BuyUseGiftConfirm() {
    }

    public BuyUseGiftConfirm(JSONObject json) {
        resultCode = json.optInt("resultCode", json.optInt("code"));
        confirmMessage = json.optString("confirmMessage");
        payUrl = json.optString("payUrl");
    }
}
