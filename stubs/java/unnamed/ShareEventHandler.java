/* Stand-in for the share SDK's WeChat event handler (YY's com.yy.android.sharesdk, not published): what an entry
 * activity gets from WeChat. */
package unnamed;

public interface ShareEventHandler {
    void onReq(WechatBaseRequest request);

    void onResp(WechatBaseResponse response);
}
