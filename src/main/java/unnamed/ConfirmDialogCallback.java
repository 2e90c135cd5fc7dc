package unnamed;

import com.yy.a.fe.activity.master.MasterPlanDetailActivity;
import com.yy.a.widget.dialog.Dialogs;

/** 查询老师资格出错的对话框：确定则重试 */
public class ConfirmDialogCallback implements Dialogs.ConfirmDialog.ConfirmListener {
    final MasterPlanDetailActivity activity;

    public ConfirmDialogCallback(MasterPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        activity.checkTeacher();
    }

    @Override
    public void onCanceled() {
    }
}
