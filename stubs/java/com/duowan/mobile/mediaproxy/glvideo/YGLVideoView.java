/* Stand-in for the YY media SDK's YGLVideoView (yymediasdk, not published; the OpenGL ES 2 video view): a plain
 * SurfaceView that keeps the stream it is linked to, its scale mode and play listener. No decoder stands behind it,
 * so it draws no frames. */
package com.duowan.mobile.mediaproxy.glvideo;

import android.content.Context;
import android.view.SurfaceView;

import com.duowan.mobile.Constant;
import com.duowan.mobile.mediaproxy.PlayNotify;
import com.duowan.mobile.mediaproxy.YSpVideoView;

public class YGLVideoView extends SurfaceView implements YSpVideoView {
    private Constant.ScaleMode scaleMode = Constant.ScaleMode.AspectFit;
    private long userGroupId;
    private long streamId;
    private boolean linked;
    private PlayNotify.PlayListner playListener;

    public YGLVideoView(Context context) {
        super(context);
    }

    @Override
    public void setScaleMode(Constant.ScaleMode mode) {
        scaleMode = mode;
    }

    @Override
    public boolean linkToStream(long userGroupId, long streamId) {
        this.userGroupId = userGroupId;
        this.streamId = streamId;
        linked = true;
        return true;
    }

    @Override
    public boolean unLinkFromStream(long userGroupId, long streamId) {
        if (!linked || this.userGroupId != userGroupId || this.streamId != streamId) {
            return false;
        }
        linked = false;
        if (playListener != null) {
            playListener.OnPlayEnd();
        }
        return true;
    }

    @Override
    public void setPlayListner(PlayNotify.PlayListner listener) {
        playListener = listener;
    }

    @Override
    public void release() {
        if (linked) {
            unLinkFromStream(userGroupId, streamId);
        }
        playListener = null;
    }
}
