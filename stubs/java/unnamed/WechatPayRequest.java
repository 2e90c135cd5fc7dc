/* Stand-in for the WeChat SDK's PayReq (not available here; the type lost its package in the decompiled app): a
 * payment request handed to WeChat. */
package unnamed;

public class WechatPayRequest extends WechatBaseRequest {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;

    @Override
    public int getType() {
        return 5;
    }

    public boolean checkArgs() {
        return appId != null && partnerId != null && prepayId != null && nonceStr != null && timeStamp != null
                && packageValue != null && sign != null;
    }
}
