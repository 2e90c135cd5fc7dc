package unnamed;

import android.view.View;

import com.yy.a.fe.activity.master.MasterPlanDetailActivity;

public class MonthOneClickListener implements View.OnClickListener {
    final MasterPlanDetailActivity.MasterConfirmDialog dialog;

    public MonthOneClickListener(MasterPlanDetailActivity.MasterConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MonthSelection.select(dialog, 0);
    }
}
