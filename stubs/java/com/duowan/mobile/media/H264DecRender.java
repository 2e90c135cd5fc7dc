/* Stand-in for the YY media SDK's H264DecRender (yymediasdk, not published): the hardware decode-and-render path
 * of YTXVideoView. It needs the native media library, which is absent, so it is never available. */
package com.duowan.mobile.media;

public class H264DecRender {

    public static boolean IsAvailable() {
        return false;
    }
}
