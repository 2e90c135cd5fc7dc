/*
 * Once the player is prepared, installs a VideoBufferingListener tied to this listener's activity,
 * so buffering updates are handled only after preparation.
 */
package unnamed;

import android.media.MediaPlayer;

import com.yy.a.fe.activity.teacher.VideoActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoActivity activity;

    public VideoPreparedListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setOnBufferingUpdateListener(new VideoBufferingListener(this));
    }
}
