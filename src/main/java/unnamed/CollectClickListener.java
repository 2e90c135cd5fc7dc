package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.VideoMainActivity;

/** The video screen's favourite button: adds the playing video to the user's favourites. */
public class CollectClickListener implements View.OnClickListener {
    final VideoMainActivity activity;

    public CollectClickListener(VideoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoMainActivity.collect(activity);
    }
}
