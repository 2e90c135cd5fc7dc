package unnamed;

import android.app.Activity;
import android.view.View;

import com.yy.a.fe.R;
import com.yy.a.fe.app.ActivityModel;

/** Closing the live-watching award: says how many awards are left today. */
public class AwardClickListener implements View.OnClickListener {
    final ActivityModel model;
    final Activity activity;
    final int pendingAward;

    public AwardClickListener(ActivityModel model, Activity activity, int pendingAward) {
        this.model = model;
        this.activity = activity;
        this.pendingAward = pendingAward;
    }

    @Override
    public void onClick(View v) {
        if (pendingAward > 0 && !activity.isFinishing()) {
            ToastUtils.show(activity, activity.getString(R.string.live_task_award_left, pendingAward));
        }
    }
}
