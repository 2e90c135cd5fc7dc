package unnamed;

/** The user's answer to a payment confirmation: confirm 1 pays, deductSettings how to deduct */
public class GiftPayRequest {
	public GiftConfirmAck confirmInfo;
	public int deductSettings;
	public int confirm;
}
