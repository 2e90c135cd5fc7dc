/*
 * On a player error, flags the activity as errored, shows the loading view and sets the back
 * position from ScreenLockState.getTimeout().
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.yy.a.fe.activity.teacher.VideoActivity;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    final VideoActivity activity;

    public VideoErrorListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        VideoActivity.setErr(activity,true);
        VideoActivity.getVideoLoading(activity).setVisibility(View.VISIBLE);
        VideoActivity.setBackPosition(activity,ScreenLockState.getTimeout());
        // Returning true marks the error handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
