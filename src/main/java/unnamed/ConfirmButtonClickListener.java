package unnamed;

import android.view.View;

import com.yy.a.fe.activity.master.MasterPlanDetailActivity;

import java.util.List;

/** 选好月数后确认：以该月数的价格去确认订单 */
public class ConfirmButtonClickListener implements View.OnClickListener {
    final MasterPlanDetailActivity.MasterConfirmDialog dialog;

    public ConfirmButtonClickListener(MasterPlanDetailActivity.MasterConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int index = MonthSelection.selected(dialog);
        MasterPlanDetailActivity activity = (MasterPlanDetailActivity) dialog.getActivity();
        if (index < 0 || activity == null) {
            return;
        }
        PlanData plan = MasterPlanDetailActivity.getPlanData(activity);
        List<String> months = MasterPlanDetailActivity.getMonths(activity);
        dialog.dismiss();
        if (plan != null && plan.monthPrices != null && index < months.size()) {
            AwardNavigator.navigate(activity, plan, plan.monthPrices.get(months.get(index)));
        }
    }
}
