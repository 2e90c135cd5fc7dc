/* Robolectric shadow standing in for the natives of the YY media library's frame buffer renderer
 * (libmedialibrary, not published) behind com.duowan.mobile.mediaproxy.RenderFrameBuffer: a buffer gets a context
 * and links to streams; no decoder fills it, so no frame is ever rendered. */
package com.duowan.mobile.shadows;

import com.duowan.mobile.mediaproxy.RenderFrameBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.atomic.AtomicLong;

@Implements(RenderFrameBuffer.class)
public class ShadowRenderFrameBuffer {
    private static final AtomicLong nextContext = new AtomicLong(1);

    @Implementation
    protected long createRenderFrameBufferContext(boolean renderRGB) {
        return nextContext.getAndIncrement();
    }

    @Implementation
    protected boolean renderFrame(long context) {
        return false;
    }
}
