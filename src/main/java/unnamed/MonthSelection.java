package unnamed;

import android.view.View;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.master.MasterPlanDetailActivity;

/** 选购月数对话框：选中的一项（0~2），选中后才能确认 */
final class MonthSelection {
    private static final int[] LAYOUTS = {R.id.month_one_layout, R.id.month_two_layout, R.id.month_three_layout};

    static void select(MasterPlanDetailActivity.MasterConfirmDialog dialog, int index) {
        View root = dialog.getView();
        if (root == null) {
            return;
        }
        for (int i = 0; i < LAYOUTS.length; i++) {
            root.findViewById(LAYOUTS[i]).setSelected(i == index);
        }
        root.findViewById(R.id.confirm_button).setEnabled(true);
    }

    static int selected(MasterPlanDetailActivity.MasterConfirmDialog dialog) {
        View root = dialog.getView();
        for (int i = 0; root != null && i < LAYOUTS.length; i++) {
            if (root.findViewById(LAYOUTS[i]).isSelected()) {
                return i;
            }
        }
        return -1;
    }
}
