package unnamed;

import android.view.View;

import com.yy.a.fe.activity.master.MasterPlanDetailActivity;

/** 老师资格提示（已有老师 / 老师无效）：知道了 */
public class NegativeDialogCancelListener implements View.OnClickListener {
    final MasterPlanDetailActivity activity;

    public NegativeDialogCancelListener(MasterPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDialogModel.dismissDialog();
    }
}
