package unnamed;

/** Callbacks of PayModel and of the likes purchases (through NotificationCenter). */
public interface PayModelCallbacks {

    interface PayCallback {
        void onBuyUseGiftPayFromWebServerAck(int resultCode, String unifiedorderResponse);

        void onBuyUseGiftResponse(String response);

        void onBuyUseGiftConfirmAck(BuyUseGiftConfirm confirm);

        void onBuyUseGiftResult(boolean result);
    }
}
