/*
 * On every buffering update, shows the video container and hides the loading view, reaching the
 * activity through the prepared listener that installed it.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.yy.a.fe.activity.teacher.VideoActivity;

class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final VideoPreparedListener preparedListener;

    VideoBufferingListener(VideoPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Repeated updates just reapply the same visibility.
        VideoActivity.getVideoContainer(preparedListener.activity).setVisibility(View.VISIBLE);
        VideoActivity.getVideoLoading(preparedListener.activity).setVisibility(View.GONE);
    }
}
