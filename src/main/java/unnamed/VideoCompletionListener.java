/*
 * When playback completes and the view is not playing, hides the controller, pauses the view and
 * resets the secondary progress to 0.
 */
package unnamed;

import android.media.MediaPlayer;

import com.yy.a.fe.activity.teacher.VideoActivity;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoActivity activity;

    public VideoCompletionListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // If the view still reports playing, the completion event changes nothing.
        if (!VideoActivity.getVideoView(activity).isPlaying()) {
            VideoActivity.getMediaController(activity).hide();
            VideoActivity.getVideoView(activity).pause();
            VideoActivity.applySecondaryProgress(activity,0);
        }
    }
}
