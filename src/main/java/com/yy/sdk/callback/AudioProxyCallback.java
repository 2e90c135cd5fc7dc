package com.yy.sdk.callback;

public interface AudioProxyCallback {

    interface AudioRecorder {

        void onAudioRecorderStopped();

        /**
         * @param progress 录音进度
         * @param db0 信号强度
         */
        void onAudioRecorderProgressRecorded(final int progress, final float db0);
    }

    interface AudioPlayer {

        /**
         * @param progress 播放进度
         * @param duration
         */
        void onAudioPlayerProgressPlayed(final int progress, final int duration);

        /**
         * 播放暂停回调
         */
        void onAudioPlayerPaused();


        /**
         * 播放停止回调
         */
        void onAudioPlayerStopped();
    }
}
