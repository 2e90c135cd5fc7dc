/*
 * Declares callbacks for a gift purchase: the web payment reply, the confirm ack, the raw response
 * and the final boolean result.
 */
package unnamed;

public interface GiftCallbacks {
    public interface GiftPurchaseListener {
        public void onBuyUseGiftPayFromWebServerAck(int retCode, String body);

        public void onBuyUseGiftConfirmAck(GiftConfirmAck ack);

        public void onBuyUseGiftResponse(String s);

        public void onBuyUseGiftResult(boolean ret);
    }
}
