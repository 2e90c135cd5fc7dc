/*
 * Flags the activity as touched while a gesture is under way and clears the flag when it ends.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.yy.a.fe.activity.teacher.VideoActivity;

public class VideoTouchListener implements View.OnTouchListener {

    final VideoActivity activity;

    public VideoTouchListener(VideoActivity activity) {
        this.activity = activity;

    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // True for non-up events keeps the gesture coming here; false on up leaves the event to
        // the view's own handling.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            VideoActivity.applyTouching(activity,false);
            return false;
        } else {
            VideoActivity.applyTouching(activity,true);
            return true;
        }
    }
}
