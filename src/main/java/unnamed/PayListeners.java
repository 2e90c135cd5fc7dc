/*
 * Payment callbacks: the web and Alipay query acks carry state, order id and method, and the
 * message callback reports success with a code.
 */
package unnamed;

public interface PayListeners {
    interface PayWebListener{
        void onPayWebQueryAck(int state, String orderId,String payMethod);
    }
    interface PayAlipayListener{
        void onPayAlipayQueryAck(int state, String orderId,String payMethod);
    }
    interface PayMessageListener {

        void onSendPayMessageResponse(boolean succ, int code);
    }

}
