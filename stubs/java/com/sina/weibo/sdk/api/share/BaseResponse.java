/* Stand-in for the Weibo SDK's BaseResponse (Sina's weibo SDK, not on Maven Central): Weibo's answer to a share
 * (errCode 0 ok, 1 cancelled, 2 failed). */
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public int errCode;
    public String errMsg;
    public String state;
    public String transaction;
}
