package unnamed;

import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** A gift the server wants confirmed (answer -10 with a confirmUrl): asks the confirmation of its order. */
public class GiftService extends BaseChannelPresenter {

	public void useGift(String confirmUrl) {
		client.get(new ConfirmCallback(), confirmUrl);
	}

	static class ConfirmCallback implements HttpClient2.HttpCallback {
		@Override
		public void onResult(String url, int code, String content) {
			JSONObject json = null;
			try {
				json = content == null ? null : new JSONObject(content);
			} catch (Exception e) {
				Logger2.error(this, "confirm answer %s", content);
			}
			NotificationCenter.INSTANCE.getObserver(GiftCallbacks.GiftPurchaseListener.class)
					.onBuyUseGiftConfirmAck(GiftConfirmAck.parse(json));
		}
	}
}
