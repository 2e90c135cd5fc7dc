/*
 * Forwards video decoder calls to one process-wide agent that setAgent installs in the static
 * sAgent field, which every instance shares. The static availability checks return false until an
 * agent is set. The private instance methods each pass their arguments to the agent, or log an
 * error and do nothing when none is set, so setAgent has to run before them.
 */
package com.duowan.mobile.media;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;

import unnamed.Logger2;

public class OMXDecoder {
    private static final String TAG = "OMXDecoder";
    private static IOMXDecoderAgent sAgent = null;

    public interface IOMXDecoderAgent {
        boolean isAvailable();

        boolean isSurfaceReady();

        void openVideoDec(int width, int height, int frameRate, int bitrate);

        long decodeVideo(byte[] nalStream, int len, long resv);

        void setExtraHeader(byte[] extraHeader, int len);

        void close();
    }

    public static boolean isAvailable() {
        // With no agent set this reports false rather than failing.
        return sAgent == null ? false : sAgent.isAvailable();
    }

    public static boolean isSurfaceReady() {
        return sAgent == null ? false : sAgent.isSurfaceReady();
    }

    public static void setAgent(IOMXDecoderAgent agent) {
        sAgent = agent;
    }

    @TargetApi(16)
    private void openVideoDec(int width, int height, int frameRate, int bitrate) {
        if (sAgent == null) {
            Logger2.e(TAG, "sAgent not set yet");
        } else {
            sAgent.openVideoDec(width, height, frameRate, bitrate);
        }
    }

    @SuppressLint("NewApi")
    private long decodeVideo(byte[] nalStream, int len, long pts, long resv1, long resv2, long resv3) {
        long hwread = -1;
        if (sAgent == null) {
            Logger2.e(TAG, "sAgent not set yet");
        } else {
            hwread = sAgent.decodeVideo(nalStream, len, pts);
        }
        return hwread;
    }

    @TargetApi(16)
    private void setExtraHeader(byte[] extraHeader, int len) {
        if (sAgent == null) {
            Logger2.e(TAG, "sAgent not set yet");
        } else {
            sAgent.setExtraHeader(extraHeader, len);
        }
    }

    @TargetApi(16)
    private void close() {
        if (sAgent == null) {
            Logger2.e(TAG, "sAgent not set yet");
        } else {
            sAgent.close();
        }
    }
}
