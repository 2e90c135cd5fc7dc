package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.yy.a.fe.activity.teacher.VideoMainActivity;

public class BackClickListener implements View.OnClickListener {
    final VideoMainActivity activity;

    public BackClickListener(VideoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            VideoMainActivity.applyFullScreen(activity, false);
        } else {
            activity.finish();
        }
    }
}
