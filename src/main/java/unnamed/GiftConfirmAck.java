package unnamed;

import org.json.JSONObject;

/** What a payment server asks the user to confirm before it takes his Y-coins: code 1 when there is an order. */
public class GiftConfirmAck {
	public int code;
	public String message = "";
	public String orderId = "";
	/** "gift" or "master" */
	public String type = "";

	public static GiftConfirmAck parse(JSONObject json) {
		GiftConfirmAck ack = new GiftConfirmAck();
		if (json != null) {
			ack.code = json.optInt("code");
			ack.message = json.optString("message");
			ack.orderId = json.optString("orderId");
			ack.type = json.optString("type");
		}
		return ack;
	}
}
