/*
 * Declares gift-related listener interfaces for combo effects, gift broadcasts, send responses,
 * flower updates and gift readiness. Each one is nested and implicitly static, so a class can
 * implement any of them on its own.
 */
package com.yy.sdk.callback;

import com.yy.sdk.TypeInfo;

public interface EntCallback {
    /**
     * This interface and the next each hold one abstract method, so a lambda can implement either
     * of them.
     */
    interface ComboFloatEffects {
        void onEntComboFloatEffectsMobBC(TypeInfo.EntComboGiftInfo gift);
    }

    interface ComboFloatAllChannelNotify {
        void onEntComboAllChannelNotifyMobBC(TypeInfo.EntComboAllGiftInfo gift);
    }

    /**
     * Free and paid broadcasts share one parameter shape: a sender uid, the sender's name, a
     * receiver string, the gift and a count.
     */
    interface GiftBroadcast {

        void onEntFreeGiftBroadcast(long snederUid, String sendName, String recver,
                                    TypeInfo.EntGiftInfo gift, long count);

        void onEntPaidGiftBroadcast(long sender, String senderName, String recver,
                                    TypeInfo.EntGiftInfo gift, long count);
    }

    interface SendGiftRsp {
        /**
         * The paid and free responses differ only in their result type; both return the gift info
         * and a long count.
         */
        void onEntSendPaidGiftRsp(TypeInfo.EntPaidGiftResult paidGiftResult, TypeInfo.EntGiftInfo rspGiftInfo,
                                  long rspGiftCount);

        void onEntSendFreeGiftRsp(TypeInfo.EntFreeGiftResult freeGiftResult, TypeInfo.EntGiftInfo rspGiftInfo,
                                  long rspGiftCount);

        void onEntMoneyConfirm(TypeInfo.EntGiftMoneyConfig giftMoneyConfig);
    }

    interface Flower {
        void onFlowerInfoUpdate();
    }

    interface GiftReady {
        void onAllGiftsReady();

        void onPaidGiftsReady();

        void onFreeGiftsReady();
    }

}
