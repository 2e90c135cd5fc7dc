/*
 * Click handler that switches the video screen into full-screen mode by calling applyFullScreen
 * with true on its activity.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.VideoMainActivity;

public class ExpandClickListener implements View.OnClickListener {
    final VideoMainActivity activity;

    public ExpandClickListener(VideoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoMainActivity.applyFullScreen(activity, true);
    }
}
