/*
 * Refreshes the playback and buffer bars and the volume bar from the video view and audio manager,
 * and hands the current position to ScreenLockState.setTimeout.
 */
package unnamed;

import android.media.AudioManager;

import com.yy.a.fe.activity.teacher.VideoActivity;

public class VideoProgressUpdater implements Runnable {
    final VideoActivity activity;

    public VideoProgressUpdater(VideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Refreshes playback and volume progress, then reschedules itself every 100 ms.
     */
    @Override
    public void run() {
        if (VideoActivity.getIsPlaying(activity)) {
            int currentPosition = VideoActivity.getVideoView(activity).getCurrentPosition();
            VideoActivity.applyProgress(activity,currentPosition);
            ScreenLockState.setTimeout(currentPosition);

            // Multiplying before dividing keeps precision: 40 percent of a 120000 ms video gives
            // 4800000 / 100 = 48000.
            int bufferProgress = VideoActivity.getVideoView(activity).getBufferPercentage() * VideoActivity.getVideoView(activity).getDuration() / 100;
            VideoActivity.applySecondaryProgress(activity,bufferProgress);
        }
        // Outside the playing check, so the volume bar follows the music stream even while paused.
        VideoActivity.getAudioSeekBar(activity).setProgress(VideoActivity.getAudioManager(activity).getStreamVolume(AudioManager.STREAM_MUSIC));
        // Posts activity.r, not this, so the next run is whatever runnable the activity holds in
        // r.
        activity.handler.postDelayed(activity.r, 100L);
    }
}
