package unnamed;

import android.view.View;

import com.yy.a.fe.activity.task.SignTaskActivity;

/** The back button of the sign-in screen. */
public class SignTaskBackListener implements View.OnClickListener {
    final SignTaskActivity activity;

    public SignTaskBackListener(SignTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
