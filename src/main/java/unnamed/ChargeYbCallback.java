package unnamed;

/**
 * ChargeYbModel（购买TA计划的支付）的回调。第三方支付的 ack 码为 -11，reason 是交给支付方的订单信息；
 * 牛币支付的 ack 码为 1，reason 是已付的订单号。
 */
public interface ChargeYbCallback {

    interface SendPayMessage {
        /** 订单是否已发出；message 为提示文字的资源 id */
        void onSendPayMessageResponse(boolean isSuccess, int message);
    }

    interface PayMaster {
        void onYPayMasterAck(int code, String reason);

        void onAliPayMasterAck(int code, String reason);

        void onWeiXinPayMasterAck(int code, String reason);

        void onWebPayMasterAck(int code, String reason);

        void onPayMasterFail(String isValidReason);
    }
}
