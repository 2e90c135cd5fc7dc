/* Stand-in for the WeChat SDK's BaseReq (not available here; the class lost its package in the decompiled app):
 * a request WeChat sends to the app. */
package unnamed;

public class WechatBaseRequest {
    public String transaction;
    public String openId;

    public int getType() {
        return 0;
    }
}
