/* Stand-in for the YY media SDK's HwCodecConfig (medialib, not published): decides whether H.264 streams are
 * decoded in hardware, from the decoders the device's MediaCodecList lists. */
package com.medialib.video;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class HwCodecConfig {
    private static final String AVC = "video/avc";
    private static Boolean sH264HardwareDecoder;

    public static synchronized void applyHardwareConfig() {
        if (sH264HardwareDecoder != null) {
            return;
        }
        boolean found = false;
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder() || info.getName().startsWith("OMX.google.") || info.getName().startsWith("c2.android.")) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (AVC.equalsIgnoreCase(type)) {
                        found = true;
                    }
                }
            }
        } catch (RuntimeException e) {
            found = false;
        }
        sH264HardwareDecoder = found;
    }

    public static synchronized boolean isH264HardwareDecoder() {
        if (sH264HardwareDecoder == null) {
            applyHardwareConfig();
        }
        return sH264HardwareDecoder;
    }
}
