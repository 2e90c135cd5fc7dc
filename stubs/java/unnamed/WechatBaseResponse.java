/* Stand-in for the WeChat SDK's BaseResp (not available here; the class lost its package in the decompiled app):
 * WeChat's answer to a share, sign-in or payment request (errCode 0 ok, -2 cancelled, -4 denied). */
package unnamed;

public class WechatBaseResponse {
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;
    public static final int ERR_AUTH_DENIED = -4;

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;
    /** the code a sign-in answer carries */
    public String code;
    /** the state a sign-in request was sent with (sign-in answers only) */
    public String state;

    public int getType() {
        return 0;
    }
}
