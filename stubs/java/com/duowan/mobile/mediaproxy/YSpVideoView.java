/* Stand-in for the YY media SDK's YSpVideoView (yymediasdk, not published): a view showing one video stream,
 * made by YVideoViewLayout (YVideoView, YGLVideoView or YTXVideoView) and added to the engine. */
package com.duowan.mobile.mediaproxy;

import com.duowan.mobile.Constant;

public interface YSpVideoView {

    enum OrientationType {
        Normal
    }

    void setScaleMode(Constant.ScaleMode mode);

    boolean linkToStream(long userGroupId, long streamId);

    boolean unLinkFromStream(long userGroupId, long streamId);

    void setPlayListner(PlayNotify.PlayListner listener);

    void release();

    void setKeepScreenOn(boolean keepScreenOn);
}
