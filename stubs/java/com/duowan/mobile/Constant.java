/* Stand-in for the YY media SDK's Constant (yymediasdk, not published). ScaleMode's order follows
 * YVideoView's kScaleMode* values; CameraType follows Camera.CameraInfo's facing values. */
package com.duowan.mobile;

public class Constant {

    public enum ScaleMode {
        FillParent,
        AspectFit,
        ClipToBounds
    }

    public static class CameraType {
        public static final int FACING_BACK = 0;
        public static final int FACING_FRONT = 1;
    }
}
