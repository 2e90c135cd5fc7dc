/*
 * Back-button click handler that closes a screen or leaves full screen, depending on which
 * constructor built it. Only one of the three target fields is set. onClick checks the plain
 * screen first, then the confirm screen, and falls through to the video screen otherwise.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.yy.a.fe.activity.master.MasterConfirmWebActivity;
import com.yy.a.fe.activity.teacher.VideoMainActivity;

public class BackClickListener implements View.OnClickListener {
    final VideoMainActivity activity;
    private MasterConfirmWebActivity confirmActivity;
    private android.app.Activity closing;

    public BackClickListener(VideoMainActivity activity) {
        this.activity = activity;
    }

    public BackClickListener(MasterConfirmWebActivity activity) {
        this.activity = null;
        this.confirmActivity = activity;
    }

    /** a screen the button just closes (stock match rewards, team detail) */
    public BackClickListener(android.app.Activity activity) {
        this.activity = null;
        this.closing = activity;
    }

    @Override
    public void onClick(View v) {
        if (closing != null) {
            closing.finish();
            return;
        }
        if (confirmActivity != null) {
            confirmActivity.finish();
            return;
        }
        // This is reached only when the listener was built with the video-screen constructor. In
        // landscape the tap leaves full screen instead of closing, so the screen is finished only
        // by a tap in portrait.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            VideoMainActivity.applyFullScreen(activity, false);
        } else {
            activity.finish();
        }
    }
}
