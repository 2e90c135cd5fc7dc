package unnamed;

/** Callbacks of PayModel and of the likes purchases (through NotificationCenter). */
public interface PayModelCallbacks {

    /**
     * A purchase of likes: GiftModel's answer to buyAndUseGift reaches it as a GiftPurchaseListener; the pay server's
     * confirmation (PayModel) as a BuyUseGiftConfirm. The channel's gift confirmation (GiftConfirmAck) is not for it.
     */
    interface PayCallback extends GiftCallbacks.GiftPurchaseListener {
        void onBuyUseGiftPayFromWebServerAck(int resultCode, String unifiedorderResponse);

        void onBuyUseGiftResponse(String response);

        void onBuyUseGiftConfirmAck(BuyUseGiftConfirm confirm);

        void onBuyUseGiftResult(boolean result);

        @Override
        default void onBuyUseGiftConfirmAck(GiftConfirmAck ack) {
        }
    }
}
