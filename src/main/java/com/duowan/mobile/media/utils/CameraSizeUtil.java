/*
 * Opens a camera just long enough to read its parameters, then works out which preview size to
 * request and the largest area with the wanted aspect ratio that fits inside it. The front camera
 * is found and opened through reflection; the back camera is opened directly. Both paths return a
 * VideoSizes whose isOkToCapture stays false unless getActualSizes ran. getActualSizes matches the
 * wanted size against validResolutions in either orientation and falls back to 480x640. It asks
 * CameraClient.selectPreferredSize for a preview size, and calcInnerFit shrinks the wanted size
 * when the preview is smaller.
 */
package com.duowan.mobile.media.utils;

import android.hardware.Camera;

import com.duowan.mobile.mediaproxy.CameraClient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import unnamed.Logger2;

public class CameraSizeUtil {

    /**
     * Compared with each camera's facing field to find the front camera.
     */
    private static final int FRONT_SIZE = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * Each pair matches in either order, so 1280x720 matches {720, 1280}.
     */
    public static final int[][] validResolutions = new int[][]{
            {1080, 1920}, {720, 1280},
            {960, 1080}, {540, 960},
            {480, 640}, {368, 640},
            {360, 480}, {288, 352},
            {240, 320}, {320, 368},
            {480, 540}, {640, 720},
    };

    /**
     * @param expectWidth : image display width
     * @param expectHeight: image display height.
     * @return the sizes to use with the front camera.
     */
    public static VideoSizes getActualSizesForFrontCamera(int expectWidth, int expectHeight) {
        VideoSizes sizes = new VideoSizes();
        sizes.isOkToCapture = false;
        // Fewer than two cameras is treated as having no front camera, and so is a failed count.
        if (!hasFrontCamera()) {
            Logger2.e("CameraSizeUtil", "Open front camera failed, camera is not found!");
            return sizes;
        }

        Camera camera = null;
        try {
            Class<?> camClass = Class.forName("android.hardware.Camera");
            if (camClass == null) {
                Logger2.e("CameraSizeUtil", "Open front camera failed, camera class is not found!");
            } else {
                Class<?> camInfoClass = Class.forName("android.hardware.Camera$CameraInfo");
                if (camInfoClass == null) {
                    Logger2.e("CameraSizeUtil", "Open front camera failed, camera info class is not found!");
                } else {
                    Method getMethod = camClass.getMethod("getCameraInfo", int.class, camInfoClass);
                    if (getMethod != null) {
                        Object objInfo = camInfoClass.newInstance();
                        Field field = objInfo.getClass().getField("facing");
                        int cnt = getCameraCount();
                        // One CameraInfo object is refilled for each camera index, and the first
                        // front-facing index wins.
                        int index = -1;
                        for (int i = 0; i < cnt; ++i) {
                            getMethod.invoke(null, i, objInfo);
                            int facing = field.getInt(objInfo);
                            if (facing == FRONT_SIZE) {
                                index = i;
                                break;
                            }
                        }

                        if (index == -1) {
                            Logger2.e("CameraSizeUtil", "Front camera is not found!");
                        } else {
                            Method openMethod = camClass.getMethod("open", int.class);
                            if (openMethod == null) {
                                Logger2.e("CameraSizeUtil", "Open front camera failed, open method is not found!");
                            } else {
                                Object objCam = openMethod.invoke(null, index);
                                camera = (Camera) objCam;
                                Camera.Parameters paras = camera.getParameters();
                                sizes = getActualSizes(paras, expectWidth, expectHeight);
                            }
                        }
                    } else {
                        Logger2.e("CameraSizeUtil", "Open front camera failed, getCameraInfo method is not found!");
                    }
                }
            }
        } catch (Throwable t) {
            // Any reflection or camera failure is logged, and the default result with
            // isOkToCapture false is returned; an opened camera is still released below.
            Logger2.e("CameraSizeUtil", t.getMessage());
        }

        // Releases the camera so it is not held after its parameters are read.
        if (camera != null) {
            camera.release();
        }
        return sizes;
    }

    public static VideoSizes getActualSizesForBackCamera(int expectWidth, int expectHeight) {
        VideoSizes sizes = new VideoSizes();
        sizes.isOkToCapture = false;
        Camera camera = null;
        try {
            // Camera.open() with no argument opens the first back-facing camera; a failure there
            // or in getParameters lands in the catch.
            camera = Camera.open();
            Camera.Parameters paras = camera.getParameters();
            sizes = getActualSizes(paras, expectWidth, expectHeight);

        } catch (Throwable t) {
            Logger2.e("CameraSizeUtil", t.getMessage());
        }

        if (camera != null) {
            camera.release();
        }
        return sizes;
    }

    private static boolean hasFrontCamera() {
        return getCameraCount() >= 2;
    }

    private static int getCameraCount() {
        try {
            Method getMethod = Class.forName("android.hardware.Camera").getMethod("getNumberOfCameras");
            if (getMethod != null) {
                return ((Integer) getMethod.invoke(null)).intValue();
            }
        } catch (Exception e) {
            Logger2.e("CameraSizeUtil", e.getMessage());
        }

        // A zero count makes hasFrontCamera false and the front camera scan run no iterations.
        return 0; // by default there are no cameras.
    }

    /**
     * original is the chosen preview size with its sides swapped, expected is the resolution asked
     * for, and output is what fits inside original.
     */
    public static class VideoSizes {
        public boolean isOkToCapture;
        public ImageSize original;
        public ImageSize expected;
        public ImageSize output;
    }

    public static class ImageSize {
        public ImageSize() {
        }

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int width;
        public int height;
    }

    /**
     * @return real size img of camera feed into panel
     */
    public static ImageSize getRealSizeAfterInnerFit(ImageSize Recomm, ImageSize pannelCropedSize) {
        return calcInnerFit(Recomm, pannelCropedSize);
    }

    /**
     * Picks the camera preview size for the expected resolution, falling back
     * to 480x640 when the expected one is not a valid resolution.
     *
     * @return actual sizes that should be sent to camera capture settings.
     */
    private static VideoSizes getActualSizes(Camera.Parameters paras, int expectWidth, int expectHeight) {
        VideoSizes sizes = new VideoSizes();
        int valid_res_index = 0;
        for (; valid_res_index < validResolutions.length; ++valid_res_index) {
            if ((validResolutions[valid_res_index][0] == expectWidth &&
                    validResolutions[valid_res_index][1] == expectHeight) ||
                    (validResolutions[valid_res_index][1] == expectWidth && // maybe swapped
                            validResolutions[valid_res_index][0] == expectHeight)) {
                break;
            }
        }
        // Any size not in validResolutions falls back to 480x640; a matched size keeps the
        // caller's orientation.
        int resolution_width = 480, resolution_height = 640;
        if (valid_res_index < validResolutions.length) {
            resolution_width = expectWidth;
            resolution_height = expectHeight;
        }

        Camera.Size actualPreviewSize = CameraClient.selectPreferredSize(paras,
                resolution_height,
                resolution_width);

        sizes.isOkToCapture = true;
        sizes.expected = new ImageSize(resolution_width, resolution_height);
        sizes.original = new ImageSize(actualPreviewSize.height, actualPreviewSize.width); // width and height swapped from the camera size
        sizes.output = calcInnerFit(sizes.original, sizes.expected);
        return sizes;
    }

    private static ImageSize calcInnerFit(ImageSize original, ImageSize expected) {
        // Example: original 480x640, expected 720x1280; 640 < 1280, so CalcFitSize gives scale
        // min(0.667, 0.5) = 0.5 and 360x640.
        if (original.height < expected.height || original.width < expected.width) {
            ImageSize fit = CalcFitSize(original.width, original.height, expected.width, expected.height);
            return new ImageSize(fit.width, fit.height);
        }

        // Returns the expected object itself, so output and expected then share one instance.
        return expected; // no need to inner fit.
    }

    // the largest size of expected's aspect ratio inside original, both sides even
    private static ImageSize CalcFitSize(int originalWidth, int originalHeight, int expectedWidth, int expectedHeight) {
        double scale = Math.min((double) originalWidth / expectedWidth, (double) originalHeight / expectedHeight);
        // The masks clear the low bit, rounding each side down to an even number, as in 359
        // becoming 358.
        return new ImageSize((int) (expectedWidth * scale) & ~1, (int) (expectedHeight * scale) & ~1);
    }
}
