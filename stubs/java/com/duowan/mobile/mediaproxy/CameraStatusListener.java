/* Stand-in for the YY media SDK's CameraStatusListener (yymediasdk, not published; newer than the nested
 * CameraClient.CameraStatusListener of this tree): camera preview and recording states of a video live. */
package com.duowan.mobile.mediaproxy;

public interface CameraStatusListener {

    enum FailReason {
        NoCamera,
        OpenFailed
    }

    void onPreviewCreated(VideoPreview preview);

    void onOpenCameraFailed(FailReason failReason, String msg);

    void onPreviewStartSuccess();

    void onPreviewStartFailed();

    void onPreviewStopped();

    void onVideoRecordStarted();

    void onVideoRecordStopped();
}
