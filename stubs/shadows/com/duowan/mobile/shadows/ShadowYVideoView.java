/* Robolectric shadow standing in for the natives of the YY media library's video view renderer
 * (libmedialibrary, not published) behind com.duowan.mobile.mediaproxy.YVideoView: the view gets a context and
 * its settings are accepted; nothing is rendered, so there is no picture to take. */
package com.duowan.mobile.shadows;

import com.duowan.mobile.mediaproxy.YVideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.atomic.AtomicLong;

@Implements(YVideoView.class)
public class ShadowYVideoView extends org.robolectric.shadows.ShadowSurfaceView {
    private static final AtomicLong nextContext = new AtomicLong(1);

    @Implementation
    protected long CreateView(int frameWidth, int frameHeight, boolean hasBackend) {
        return nextContext.getAndIncrement();
    }

    @Implementation
    protected boolean SetScaleMode(long context, int newScaleMode) {
        return true;
    }

    @Implementation
    protected boolean SetRotageAngle(long context, int rotateAngle) {
        return true;
    }

    @Implementation
    protected boolean SetClearColor(long context, byte r, byte g, byte b) {
        return true;
    }
}
