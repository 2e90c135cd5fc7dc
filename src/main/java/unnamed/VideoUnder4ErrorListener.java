/*
 * On a player error, shows the loading view of VideoActivityUnder4 when that view exists.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.yy.a.fe.activity.teacher.VideoActivityUnder4;

public class VideoUnder4ErrorListener implements MediaPlayer.OnErrorListener {
    final VideoActivityUnder4 activity;

    public VideoUnder4ErrorListener(VideoActivityUnder4 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (VideoActivityUnder4.getVideoLoading(activity) != null) {
            VideoActivityUnder4.getVideoLoading(activity).setVisibility(View.VISIBLE);
        }
        // Returning false leaves the error unhandled, so MediaPlayer goes on to call its
        // completion listener.
        return false;
    }
}
