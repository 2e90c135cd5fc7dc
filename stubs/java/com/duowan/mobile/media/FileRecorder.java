/* Stand-in for the YY media SDK's FileRecorder (yymediasdk, not published): records the microphone to a local
 * audio file with Android's MediaRecorder, reporting to an IRecordLocalFileListener: onRecordEvent(EVENT_STARTED)
 * when recording starts, onVolumeUpdate while it runs, onRecordEvent(EVENT_STOPPED) or onError when it ends. The
 * media engine also reports the end of a played file to the same listener (onPlayFinished). */
package com.duowan.mobile.media;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

public class FileRecorder {
    public static final int EVENT_STARTED = 1;
    public static final int EVENT_STOPPED = 2;
    public static final int EVENT_FAILED = 3;

    private static final int VOLUME_INTERVAL_MS = 200;

    public interface IRecordLocalFileListener {
        void onPlayFinished();

        void onVolumeUpdate(int volume);

        void onRecordEvent(int event, int errorCode, int userCancel, String filePath);

        void onError(int errCode);
    }

    private final IRecordLocalFileListener listener;
    private final Handler handler;
    private MediaRecorder recorder;
    private String filePath;

    private final Runnable volumeTask = new Runnable() {
        @Override
        public void run() {
            MediaRecorder r = recorder;
            if (r == null) {
                return;
            }
            int amplitude = 0;
            try {
                amplitude = r.getMaxAmplitude();
            } catch (RuntimeException e) {
                amplitude = 0;
            }
            if (listener != null) {
                listener.onVolumeUpdate(amplitude * 100 / 32767);
            }
            handler.postDelayed(this, VOLUME_INTERVAL_MS);
        }
    };

    public FileRecorder(IRecordLocalFileListener listener) {
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public synchronized boolean start(String path) {
        if (recorder != null) {
            stop(true);
        }
        filePath = path;
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            r.setOutputFile(path);
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            if (listener != null) {
                listener.onRecordEvent(EVENT_FAILED, -1, 0, path);
                listener.onError(-1);
            }
            return false;
        }
        recorder = r;
        if (listener != null) {
            listener.onRecordEvent(EVENT_STARTED, 0, 0, path);
        }
        handler.postDelayed(volumeTask, VOLUME_INTERVAL_MS);
        return true;
    }

    public synchronized void stop(boolean userCancel) {
        MediaRecorder r = recorder;
        if (r == null) {
            return;
        }
        recorder = null;
        handler.removeCallbacks(volumeTask);
        int error = 0;
        try {
            r.stop();
        } catch (RuntimeException e) {
            error = -1;
        } finally {
            r.release();
        }
        if (listener != null) {
            listener.onRecordEvent(EVENT_STOPPED, error, userCancel ? 1 : 0, filePath);
        }
    }

    public synchronized boolean isRecording() {
        return recorder != null;
    }
}
