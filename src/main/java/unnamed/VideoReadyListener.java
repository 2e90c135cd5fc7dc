/*
 * Sets up the player once the media is prepared: decides on autoplay, takes the back position from
 * ScreenLockState.getTimeout(), shows the video, sizes both seek bars to the duration, shows the
 * total time and controller, seeks, then plays or shows the play icon, and finally calls
 * StrartbarUpdate. Nothing happens while the keyguard is locked.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.teacher.VideoActivity;

public class VideoReadyListener implements MediaPlayer.OnPreparedListener {
    final VideoActivity activity;

    public VideoReadyListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (!ScreenLockState.isKeyguardLocked(activity.getContext())) {
            // Playing follows ScreenLockState.isEnabled(), but a back position of 0 or less always
            // turns it on.
            VideoActivity.setPlaying(activity,ScreenLockState.isEnabled());
            VideoActivity.setBackPosition(activity ,ScreenLockState.getTimeout());
            if (VideoActivity.getBackPosition(activity) <= 0) {
                VideoActivity.setPlaying(activity,true);
            }

            VideoActivity.getVideoView(activity).setAlpha(1.0F);
            VideoActivity.getVideoLoading(activity).setVisibility(View.GONE);
            VideoActivity.getVideoContainer(activity).setVisibility(View.VISIBLE);

            VideoActivity.getVideoSeekBar(activity).setMax(VideoActivity.getVideoView(activity).getDuration());
            VideoActivity.getVideoSeekBarTmp(activity).setMax(VideoActivity.getVideoView(activity).getDuration());
            VideoActivity.applyProgress(activity,VideoActivity.getBackPosition(activity));
            VideoActivity.getTotalTime(activity).setText(TextFormatter.formatDuration(VideoActivity.getVideoView(activity).getDuration(), null));
            VideoActivity.getVideoView(activity).requestFocus();
            VideoActivity.getMediaController(activity).show();

            VideoActivity.getVideoView(activity).seekTo(VideoActivity.getBackPosition(activity));
            if (VideoActivity.getIsPlaying(activity)) {
                VideoActivity.getVideoView(activity).start();
            } else {
                // Without autoplay the button shows the play icon instead of starting the video.
                VideoActivity.getPlayPauseBtn(activity).setBackgroundResource(R.drawable.video_play_btn_icon);
            }

            activity.StrartbarUpdate();
        }
    }
}
