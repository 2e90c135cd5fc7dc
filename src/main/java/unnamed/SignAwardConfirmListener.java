package unnamed;

import android.view.View;

import com.yy.a.fe.activity.task.SignTaskActivity;

/** Closing the sign-in award shows today as signed. */
public class SignAwardConfirmListener implements View.OnClickListener {
    final SignTaskActivity activity;
    final int taskId;

    public SignAwardConfirmListener(SignTaskActivity activity, int taskId) {
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public void onClick(View v) {
        SignTaskActivity.updateSignState(activity, true, taskId);
    }
}
