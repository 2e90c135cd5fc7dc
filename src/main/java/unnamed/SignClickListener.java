package unnamed;

import android.view.View;

import com.yy.a.fe.activity.task.SignTaskActivity;

/** The sign button: asks for today's sign-in award. */
public class SignClickListener implements View.OnClickListener {
    final SignTaskActivity activity;

    public SignClickListener(SignTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SignTaskActivity.getProgress(activity).setVisibility(View.VISIBLE);
        SignTaskActivity.getTaskModel(activity).requestLoginTaskReward(SignTaskActivity.getTaskId(activity));
    }
}
