package unnamed;

import android.view.View;

import com.yy.a.fe.activity.master.MasterPlanDetailActivity;

public class MonthThreeClickListener implements View.OnClickListener {
    final MasterPlanDetailActivity.MasterConfirmDialog dialog;

    public MonthThreeClickListener(MasterPlanDetailActivity.MasterConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MonthSelection.select(dialog, 2);
    }
}
