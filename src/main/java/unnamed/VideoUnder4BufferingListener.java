/*
 * Buffering listener for VideoActivityUnder4; it holds its prepared listener but ignores every
 * update.
 */
package unnamed;

import android.media.MediaPlayer;

class VideoUnder4BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final VideoUnder4PreparedListener preparedListener;

    VideoUnder4BufferingListener(VideoUnder4PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }
}
