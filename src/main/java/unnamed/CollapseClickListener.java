/*
 * Click handler that takes the video screen out of full-screen mode by calling applyFullScreen
 * with false; it never finishes the activity.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.VideoMainActivity;

public class CollapseClickListener implements View.OnClickListener {
    final VideoMainActivity activity;

    public CollapseClickListener(VideoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoMainActivity.applyFullScreen(activity, false);
    }
}
