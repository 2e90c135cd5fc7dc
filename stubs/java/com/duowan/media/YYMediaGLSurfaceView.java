/* Stand-in for the YY media SDK's YYMediaGLSurfaceView (yymediasdk, not published; a GL view drawing one video
 * stream): a plain SurfaceView that keeps the stream it is linked to, its drawing frame and its paused state,
 * and counts the render requests YYMediaOutput routes to it. It draws no frames. */
package com.duowan.media;

import android.content.Context;
import android.graphics.Rect;
import android.view.SurfaceView;

public class YYMediaGLSurfaceView extends SurfaceView {
    private long groupId;
    private long streamId;
    private boolean linked;
    private boolean paused;
    private final Rect surfaceFrame = new Rect();
    private int renderCount;

    public YYMediaGLSurfaceView(Context context) {
        super(context);
    }

    public void linkToStream(long groupId, long streamId) {
        this.groupId = groupId;
        this.streamId = streamId;
        linked = true;
        YYMediaOutput.getInstance().link(this);
    }

    public void unlinkFromStream() {
        linked = false;
        YYMediaOutput.getInstance().unlink(this);
    }

    public void updateSurfaceFrame(int x, int y, int width, int height) {
        surfaceFrame.set(x, y, x + width, y + height);
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    long getStreamId() {
        return streamId;
    }

    long getGroupId() {
        return groupId;
    }

    boolean renderFrame() {
        if (!linked || paused) {
            return false;
        }
        renderCount++;
        return true;
    }

    public int getRenderCount() {
        return renderCount;
    }

    public Rect getSurfaceFrame() {
        return surfaceFrame;
    }
}
