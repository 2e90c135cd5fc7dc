/* Stand-in for the Weibo SDK's IWeiboHandler (Sina's weibo SDK, not on Maven Central). */
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
    interface Response {
        void onResponse(BaseResponse response);
    }
}
