/*
 * When preparation finishes, attaches a buffering listener and hides the loading view, checking
 * first that the activity returns one.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.yy.a.fe.activity.teacher.VideoActivityUnder4;

public class VideoUnder4PreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoActivityUnder4 activity;

    public VideoUnder4PreparedListener(VideoActivityUnder4 activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setOnBufferingUpdateListener(new VideoUnder4BufferingListener(this));
        if (VideoActivityUnder4.getVideoLoading(activity) != null) {
            VideoActivityUnder4.getVideoLoading(activity).setVisibility(View.GONE);
        }
    }
}
