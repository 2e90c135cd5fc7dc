/* Robolectric shadow of com.yy.sdk.Core's natives (the YY SDK's native side is not published): requests go to the
 * YySdkStandIn, native tasks posted through Core.asyncRun run here, logs go to android.util.Log. */
package com.yy.sdk.shadows;

import android.content.res.AssetManager;
import android.util.Log;

import com.yy.sdk.Core;
import com.yy.sdk.TypeInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(Core.class)
public class ShadowCore {

    @Implementation
    protected static byte[] callNative(int dispatchId, byte[] data) {
        return YySdkStandIn.get().callNative(dispatchId, data);
    }

    @Implementation
    protected static void runNDKTaskInUIThread(long actionId) {
        Runnable task = YySdkStandIn.get().takeTask(actionId);
        if (task != null) {
            task.run();
        }
    }

    @Implementation
    protected static void notifyNetworkState(int networkType) {
    }

    @Implementation
    protected static void setAssetManager(AssetManager assetManager) {
    }

    @Implementation
    protected static void setProtocolType(TypeInfo.ProtocolType type) {
    }

    /** Core.init: the native side starts afresh (no login, no channel). */
    @Implementation
    protected static void initModelDelegate(TypeInfo.ProtocolType type) {
        YySdkStandIn.reset();
    }

    @Implementation
    protected static void log(int level, String log) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ERROR, level + Log.VERBOSE)), "yysdk", String.valueOf(log));
    }

    @Resetter
    public static void reset() {
        YySdkStandIn.reset();
    }
}
