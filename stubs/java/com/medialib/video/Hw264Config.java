/* Stand-in for the YY media SDK's Hw264Config (medialib, not published; its members are obfuscated):
 * e() works out the hardware H.264 decoding setting once, a() tells whether it is on. Both ask HwCodecConfig. */
package com.medialib.video;

public class Hw264Config {

    public static void e() {
        HwCodecConfig.applyHardwareConfig();
    }

    public static boolean a() {
        return HwCodecConfig.isH264HardwareDecoder();
    }
}
