package unnamed;

import android.view.View;

import com.yy.a.fe.activity.master.MasterPlanDetailActivity;

public class MonthTwoClickListener implements View.OnClickListener {
    final MasterPlanDetailActivity.MasterConfirmDialog dialog;

    public MonthTwoClickListener(MasterPlanDetailActivity.MasterConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MonthSelection.select(dialog, 1);
    }
}
