/*
 * Toggles between play and pause when a touch ends, and flags the activity as touched while the
 * gesture lasts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.yy.a.fe.activity.teacher.VideoActivity;

public class VideoPlayPauseTouchListener implements View.OnTouchListener {
    final VideoActivity activity;

    public VideoPlayPauseTouchListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            VideoActivity.applyTouching(activity,false);
            // Any exception from the state check or the toggle is swallowed, leaving playback
            // unchanged.
            try {
                if (!VideoActivity.getVideoView(activity).isPlaying()) {
                    VideoActivity.getVideoView(activity).start();
                } else {
                    VideoActivity.getVideoView(activity).pause();
                }

            } catch (Exception ex) {
                // playback state errors are ignored
            }
            // Down and move events return true below so the gesture keeps arriving here; false on
            // up leaves the event to the view's own handling.
            return false;
        } else {
            VideoActivity.applyTouching(activity,true);
            return true;
        }
    }
}
