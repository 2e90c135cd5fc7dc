package com.yy.a.sdk_module.model.pay;

import unnamed.BaseModel;
import unnamed.BuyUseGiftConfirm;
import unnamed.BuyUseGiftConfirmCallback;

/**
 * Likes bought with Y coins when a guess needs more than the user has: the pay server's confirm url tells what the
 * purchase costs (PayCallback.onBuyUseGiftConfirmAck); the confirmed purchase is paid through its pay url
 * (PayCallback.onBuyUseGiftResult).
 */
public class PayModel extends BaseModel {

    public void requestBuyUseGift(String confirmUrl) {
        httpClient.get(new BuyUseGiftConfirmCallback(this, false), confirmUrl);
    }

    public void confirmBuyUseGift(BuyUseGiftConfirm confirm) {
        httpClient.get(new BuyUseGiftConfirmCallback(this, true), confirm.payUrl);
    }
}
