/* Robolectric shadow standing in for the natives of the YY media library's camera encoder (libmedialibrary, not
 * published) behind com.duowan.mobile.mediaproxy.CameraClient: it gets a context and takes the pushed frames. */
package com.duowan.mobile.shadows;

import com.duowan.mobile.mediaproxy.CameraClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.atomic.AtomicLong;

@Implements(CameraClient.class)
public class ShadowCameraClient {
    private static final AtomicLong nextContext = new AtomicLong(1);

    @Implementation
    protected long Initialize(int cpuNum) {
        return nextContext.getAndIncrement();
    }
}
