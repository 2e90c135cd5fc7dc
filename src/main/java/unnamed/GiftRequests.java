package unnamed;

import org.json.JSONObject;

/** The JSON bodies of the gift app's requests */
public class GiftRequests {

	/** buy a gift with Y-coins and give it to the receiver in the channel the user is in */
	public static JSONObject buildBuyUseGift(long seq, long recver, long giftId, long count, String expand) {
		return BuyUseGiftRequest.create(seq, recver, String.valueOf(com.yy.sdk.ChannelModel.sid()), giftId, count, expand);
	}
}
