/*
 * Drives an Android camera for video capture. It opens the front or rear device, picks a preview
 * size and frame rate near 320x240 at 10 fps, shows the preview on a VideoPreview surface, and
 * passes each NV21 preview frame to a native encoder context while encoding is on. The constructor
 * creates the native context from the CPU count, and PushData and Uninitialize share it. Startup
 * happens in two steps: startCamera opens the device and builds the preview view, then
 * surfaceChanged on that view's holder starts the preview and the frame callback. Status changes
 * are posted to the caller's Handler, so listener methods run on that handler's thread.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.Logger2;

public class CameraClient implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /**
     * Every method is called through a Runnable posted to callerThreadHandler, never directly from
     * camera or surface callbacks.
     */
    public interface CameraStatusListener {
        public void onPreviewCreated(VideoPreview preview);
        public void onOpenCameraFailed();
        public void onPreviewStartSuccess();
        public void onPreviewStartFailed();
        public void onPreviewStopped();
        public void onVideoRecordStarted();
        public void onVideoRecordStopped();
    }

    public static final int kCameraTypeFront = 0;
    public static final int kCameraTypeRear = 1;

    /**
     * Target preview size and rate that the selection helpers aim for; they are also the defaults
     * until a camera is opened.
     */
    private final int kPreferVideoWidth = 320;
    private final int kPreferVideoHeight = 240;
    private final int kPreferFrameRate = 10;

    private Context context = null;
    private Handler callerThreadHandler = null;
    /**
     * Native handle returned by Initialize; it stays 0 until the constructor runs and is passed to
     * every later native call.
     */
    private long cameraCtx = 0;

    private int cameraType = kCameraTypeRear;
    private Camera camera = null;
    VideoPreview preview = null;

    private boolean canTorch = false;
    private boolean torchOn = false;
    private boolean isEncoderStarted = false;
    /**
     * Overwritten with the size actually chosen when a camera opens, so PushData, the screenshot
     * and the aspect ratio all describe the real frame layout.
     */
    private int videoWidth = kPreferVideoWidth;
    private int videoHeight = kPreferVideoHeight;
    private int frameRate = kPreferFrameRate;

    CameraStatusListener statusListener = null;
    /**
     * Reference to the most recent preview buffer, kept even when encoding is off so
     * getPreviewScreenshot has something to convert.
     */
    private byte[] lastFrame = null;

    public CameraClient(Context context, Handler callerThreadHandler) {
        this.context = context;
        this.callerThreadHandler = callerThreadHandler;
        int cpuNum = Runtime.getRuntime().availableProcessors();
        Logger2.info(this, "CPU number %d", cpuNum);
        // The returned handle is kept for PushData and Uninitialize; release must be called to
        // hand it back to the native side.
        cameraCtx = Initialize(cpuNum);
        Logger2.info(this, "YCamera created, context %d.", cameraCtx);
    }
    
    public void release() {
        Uninitialize(cameraCtx);
        Logger2.info(this, "YCamera released.");
    }

    public void setStatusListener(CameraStatusListener listener) {
        this.statusListener = listener;
    }
    
    /**
     * Called when the preview surface is created.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger2.info(this, "Preview surface is created.");
    }

    /**
     * On surface changed and start preview
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {
        SurfaceHolder holderPreview = preview.getHolder();
        // Only the holder of the VideoPreview built in startCamera is handled; changes on other
        // holders are ignored.
        if (holder == holderPreview) {
            Surface surface = holder.getSurface();
            if (surface == null) {
                Logger2.error(this, "Get surface failed!");
            } else {
                try {
                    // The preview is stopped before the display is attached, then restarted, so
                    // each size or format change restarts it on the current holder.
                    camera.stopPreview();
                    camera.setPreviewDisplay(holder);
                    camera.startPreview();
                    // Registered after startPreview; from here on every frame reaches
                    // onPreviewFrame on this object.
                    camera.setPreviewCallback(this);
                    callerThreadHandler.post(new Runnable() {
                        public void run() {
                            if (statusListener != null) {
                                statusListener.onPreviewStartSuccess();
                            }
                        }
                    });
                } catch (final Exception ex) {
                    Logger2.error(this, ex.getMessage());
                    callerThreadHandler.post(new Runnable() {
                        public void run() {
                            if (statusListener != null) {
                                statusListener.onPreviewStartFailed();
                            }
                        }
                    });
                }
                
                // Runs on both the success path and the failure path; for example, a chosen
                // 320x240 size gives 1.333.
                float ratio = (float) videoWidth / videoHeight;
                preview.setAspectRatio(ratio);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The callback is cleared before stopping so no frame arrives after the surface is
            // gone.
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    /**
     * Send to encoder when camera new frame available.
     */
    @Override
    public void onPreviewFrame(byte[] frame, Camera c) {
        // The reference is stored before the encoder check so screenshots work even while
        // recording is stopped.
        lastFrame = frame;
        if (frame != null && isEncoderStarted) {
            // Frames are pushed with the size chosen at open time, which matches the NV21 layout
            // set on the camera parameters.
            int ret = PushData(cameraCtx, frame, frame.length, videoWidth, videoHeight);
            if (ret != 0) {
                Logger2.error(this, "Push video data failed!");
            }
        }
    }
    
    public boolean isTorchOn(){
        return torchOn;
    }    

    public Bitmap getPreviewScreenshot() {
        // A local copy of the reference keeps the null check and the conversion on the same buffer
        // even if a new frame replaces lastFrame meanwhile.
        byte[] frame = lastFrame;
        if (frame == null) {
            return null;
        }
        YuvImage image = new YuvImage(frame, ImageFormat.NV21, videoWidth, videoHeight, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG quality 90 over the full frame; if compression fails the method returns null
        // instead of a partial image.
        if (!image.compressToJpeg(new Rect(0, 0, videoWidth, videoHeight), 90, out)) {
            return null;
        }
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    private native long Initialize(int cpuNum);

    private native int Uninitialize(long context);

    private native int PushData(long context, byte[] pix, int len, int videoWidth, int videoHeight);

    /**
     * Opens the camera chosen by switchCamera and, if that succeeds, creates the preview view
     * whose surface callbacks go to this object; the preview itself only starts later, in
     * surfaceChanged.
     */
    private void startCamera() {
        Logger2.info(this, "Start camera.");
        if (cameraType == kCameraTypeRear) {
            openRearCamera();
        } else {
            openFrontCamera();
        }
        // The open helpers report their own failures through onOpenCameraFailed, so a null camera
        // is only logged here.
        if (camera == null) {
            Logger2.error(this, "Camera create failed!");
        } else {
            preview = new VideoPreview(context);
            SurfaceHolder prevHolder = preview.getHolder();
            prevHolder.addCallback(this);
            callerThreadHandler.post(new Runnable() {
                public void run() {
                    if (statusListener != null) {
                        statusListener.onPreviewCreated(preview);
                    }
                }
            });
        }
    }

    private void stopCamera() {
        if (camera != null) {
            Logger2.info(this, "Stop camera");
            
            // reconnect is only attempted above SDK level 8, and its IOException is just logged,
            // so stop and release still run.
            if (Build.VERSION.SDK_INT > 8) {
                try {
                    camera.reconnect();
                } catch (IOException e) {
                    Logger2.error(this, e.getMessage());
                }
            }
            
            // The order is stop preview, clear callback, release, then null the field, so a later
            // startCamera opens a fresh device.
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
            
            callerThreadHandler.post(new Runnable() {
                public void run() {
                    if (statusListener != null) {
                        statusListener.onPreviewStopped();
                    }
                }
            });
        }
    }

    /**
     * Only sets the flag that onPreviewFrame checks; the width, height and frameRate arguments are
     * not used, since frames go out at the camera's selected size.
     */
    private void startVideoEncoder(int width, int height, int frameRate) {
        if (camera != null) {
            isEncoderStarted = true;
            callerThreadHandler.post(new Runnable() {
                public void run() {
                    if (statusListener != null) {
                        statusListener.onVideoRecordStarted();
                    }
                }
            });    
        }
    }

    private void stopVideoEncoder() {
        if (isEncoderStarted) {
            isEncoderStarted = false;
            callerThreadHandler.post(new Runnable() {
                public void run() {
                    if (statusListener != null) {
                        statusListener.onVideoRecordStopped();
                    }
                }
            });
        }
    }

    private void setTorch(boolean on) {
        // Nothing happens unless the open camera reported a torch flash mode; torchOn changes only
        // when the parameters were actually applied.
        if (canTorch && camera != null) {
            Parameters param = camera.getParameters();
            param.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(param);
            torchOn = on;
        }
    }

    private void switchCamera(int cameraType) {
        Logger2.info(this, "Switch camera to: %d", cameraType);
        // Only records the choice; the device is not reopened until the next startCamera.
        this.cameraType = cameraType;
    }

    /**
     * Open camera
     */
    private void openRearCamera() {
        // Any camera already open is reconnected when the SDK allows it and then released before a
        // new one is opened.
        if (camera != null) {
            if (Build.VERSION.SDK_INT > 8) {
                try {
                    camera.reconnect();
                } catch (Exception e) {
                    Logger2.error(this, e.getMessage());
                }
            }
            camera.release();
            camera = null;
        }
        try {
            // Camera.open with no argument opens the first back-facing camera; every exception
            // from here to setParameters is posted as onOpenCameraFailed.
            camera = Camera.open();
            Parameters param = camera.getParameters();
            canTorch = supportTorch(param);
            Size size = selectPreferredSize(param);
            videoWidth = size.width;
            videoHeight = size.height;
            param.setPreviewSize(size.width, size.height);
            frameRate = selectPreferredFrameRate(param);
            param.setPreviewFrameRate(frameRate);
            // NV21 is requested because onPreviewFrame and getPreviewScreenshot both read the
            // buffers as NV21.
            param.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(param);
        } catch (final Exception ex) {
            Logger2.error(this, ex.getMessage());
            callerThreadHandler.post(new Runnable() {
                public void run() {
                    if (statusListener != null) {
                        statusListener.onOpenCameraFailed();
                    }
                }
            });
        }
    }

    private void openFrontCamera() {
        // Fewer than two cameras counts as no front camera, so nothing is opened and no failure
        // callback is posted.
        if (!hasFrontCamera()) {
            Logger2.error(this, "Open front camera failed, camera is not found!");
            return;
        }

        try {
            // The camera index API is reached by reflection, so any missing class or method ends
            // up as an exception and an onOpenCameraFailed post.
            Class<?> classCamera = Class.forName("android.hardware.Camera");
            if (classCamera == null) {
                Logger2.error(this, "Open front camera failed, camera class is not found!");
                return;
            }

            Class<?> classCameraInfo = Class.forName("android.hardware.Camera$CameraInfo");
            if (classCameraInfo == null) {
                Logger2.error(this, "Open front camera failed, camera info class is not found!");
                return;
            }

            Method methodCameraInfo = classCamera.getMethod("getCameraInfo", int.class, classCameraInfo);
            if (methodCameraInfo == null) {
                Logger2.error(this,
                        "Open front camera failed, getCameraInfo method is not found!");
                return;
            }

            // A single CameraInfo instance is reused for every index, and its facing field is read
            // after each getCameraInfo call.
            Object objCameraInfo = classCameraInfo.newInstance();
            Field facing = objCameraInfo.getClass().getField("facing");

            int numCams = getCameraCount();
            int i = 0;
            for (i = 0; i < numCams; ++i) {
                methodCameraInfo.invoke(null, i, objCameraInfo);
                int cameraFacing = facing.getInt(objCameraInfo);

                // A facing value of 1 is Camera.CameraInfo.CAMERA_FACING_FRONT, so the loop stops
                // at the first front-facing index.
                if (cameraFacing == 1) {
                    break;
                }
            }

            // If the loop runs to the end, i equals numCams and no front-facing camera was found.
            if (i == numCams) {
                Logger2.error(this, "Front camera is not found!");
                return;
            }

            Method methodOpen = classCamera.getMethod("open", int.class);
            if (methodOpen == null) {
                Logger2.error(this, "Open front camera failed, open method is not found!");
                return;
            }

            camera = (Camera)methodOpen.invoke(null, i);
            
            // After opening, the camera gets the same size, rate and format setup as the rear
            // path.
            Parameters param = camera.getParameters();
            canTorch = supportTorch(param);
            Size size = selectPreferredSize(param);
            videoWidth = size.width;
            videoHeight = size.height;
            param.setPreviewSize(size.width, size.height);
            frameRate = selectPreferredFrameRate(param);
            param.setPreviewFrameRate(frameRate);
            param.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(param);
        } catch (Exception e) {
            Logger2.error(this, e.getMessage());
            callerThreadHandler.post(new Runnable() {
                public void run() {
                    if (statusListener != null) {
                        statusListener.onOpenCameraFailed();
                    }
                }
            });
        }
    }
    
    private Size selectPreferredSize(Parameters param) {
        return selectPreferredSize(param, kPreferVideoWidth, kPreferVideoHeight);
    }

    /**
     * Returns the first size that exactly matches preferWidth x preferHeight. If none matches, it
     * returns the size with the smallest width, and the first such size when widths tie. For
     * example, [640x480, 320x240, 176x144] with 320x240 preferred stops at index 1, while
     * [640x480, 176x144] scans to the end and returns 176x144.
     */
    public static Size selectPreferredSize(Parameters param, int preferWidth, int preferHeight) {
        List<Size> supportedSizes = param.getSupportedPreviewSizes();
        int smallestWidth = Integer.MAX_VALUE;
        int smallestIndex = -1;
        int i = 0;
        int count = supportedSizes.size();
        for (; i < count; ++i) {
            Size size = supportedSizes.get(i);
            if (size.width < smallestWidth) {
                smallestWidth = size.width;
                smallestIndex = i;
            }
            
            if (size.width == preferWidth && size.height == preferHeight) {
                break;
            }
        }
        
        // i reaches count only when no exact match caused a break.
        if (i == count) {
            i = smallestIndex;
        }
        return supportedSizes.get(i);
    }
    
    /**
     * Picks the listed rate closest to kPreferFrameRate from above, scanning only until the first
     * rate below it. For example, [30, 15, 10, 5] gives deltas 20, 5 and 0, then stops at 5 and
     * returns 10. [5, 30] stops at once and returns index 0, which is 5.
     */
    private int selectPreferredFrameRate(Parameters param) {
        List<Integer> supportedFrameRates = param
                .getSupportedPreviewFrameRates();
        int bestIndex = 0;
        // Despite its name, this holds the smallest delta found so far, not a rate.
        int bestFrameRate = Integer.MAX_VALUE;

        int count = supportedFrameRates.size();
        for (int i = 0; i < count; ++i) {
            int frameRate = supportedFrameRates.get(i);
            if (frameRate < kPreferFrameRate) {
                break;
            }
            
            int delta = frameRate - kPreferFrameRate;
            if (delta < bestFrameRate) {
                bestIndex = i;
                bestFrameRate = delta;
            }
        }
        
        return supportedFrameRates.get(bestIndex);
    }
    
    private boolean supportTorch(Camera.Parameters param) {
        List<String> supportedFlashModes = null;
        supportedFlashModes = param.getSupportedFlashModes();
        if (supportedFlashModes != null) {
            int i = 0;
            for (int size = supportedFlashModes.size(); i < size; ++i) {
                String flashMode = supportedFlashModes.get(i);
                // A substring match is used, so any mode name containing "torch" counts, and a
                // null mode list means no torch.
                if (flashMode.contains("torch")) {
                    return true;
                }
            }
        }
        
        return false;
    }      

    /**
     * Reads Camera.getNumberOfCameras by reflection; any failure is logged and counted as 0
     * cameras.
     */
    private int getCameraCount() {
        try {
            Class<?> classCamera = Class.forName("android.hardware.Camera");
            Method methodCameraNumber = classCamera.getMethod("getNumberOfCameras");
            if (methodCameraNumber != null) {
                return (Integer)methodCameraNumber.invoke(null, (Object[])null);
            }
        } catch (Exception e) {
            Logger2.error(this, e.getMessage());
        }

        return 0;
    }

    private boolean hasFrontCamera() {
        int cameraCount = getCameraCount();
        return cameraCount >= 2;
    }
}
