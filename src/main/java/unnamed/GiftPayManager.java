package unnamed;

import com.duowan.mobile.uauth.UAuth;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** Answers a payment confirmation (a gift's or a master fee's) to the payment server. */
public class GiftPayManager extends BaseChannelPresenter {
	private static final String PAY_URL = "https://wallet.example/tutor/t_confirm_pay";

	public void confirmMasterPay(GiftPayRequest request) {
		String url = PAY_URL + "?ticket=" + UAuth.getWebToken() + "&orderId=" + request.confirmInfo.orderId
				+ "&confirm=" + request.confirm + "&deductSettings=" + request.deductSettings;
		client.get(new PayCallback(request.confirmInfo.type), url);
	}

	static class PayCallback implements HttpClient2.HttpCallback {
		final String type;

		PayCallback(String type) {
			this.type = type;
		}

		@Override
		public void onResult(String url, int code, String content) {
			boolean paid = false;
			try {
				paid = content != null && new JSONObject(content).optInt("code") == 1;
			} catch (Exception e) {
				Logger2.error(this, "pay answer %s", content);
			}
			if ("master".equals(type)) {
				NotificationCenter.INSTANCE.getObserver(MasterListeners.MasterPayListener.class).onMasterPayResult(paid);
			} else {
				NotificationCenter.INSTANCE.getObserver(GiftCallbacks.GiftPurchaseListener.class).onBuyUseGiftResult(paid);
			}
		}
	}
}
