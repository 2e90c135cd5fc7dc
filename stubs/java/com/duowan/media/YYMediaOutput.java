/* Stand-in for the YY media SDK's YYMediaOutput (yymediasdk, not published): routes the native side's
 * "render stream N" calls (ChannelModel.onVideoRender) to the YYMediaGLSurfaceViews linked to that stream.
 * No decoder stands behind it, so no frame is ever drawn. */
package com.duowan.media;

import java.util.ArrayList;
import java.util.List;

public class YYMediaOutput {
    private static final YYMediaOutput sInstance = new YYMediaOutput();

    private final List<YYMediaGLSurfaceView> views = new ArrayList<YYMediaGLSurfaceView>();

    public static YYMediaOutput getInstance() {
        return sInstance;
    }

    synchronized void link(YYMediaGLSurfaceView view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    synchronized void unlink(YYMediaGLSurfaceView view) {
        views.remove(view);
    }

    /** Asks every resumed view linked to the stream to draw its next frame; false if none is linked. */
    public synchronized boolean render(long streamId) {
        boolean rendered = false;
        for (YYMediaGLSurfaceView view : views) {
            if (view.getStreamId() == streamId && view.renderFrame()) {
                rendered = true;
            }
        }
        return rendered;
    }
}
