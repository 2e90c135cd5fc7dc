package unnamed;

import android.view.View;

import com.yy.a.fe.activity.master.MasterPlanDetailActivity;
import com.yy.sdk.LoginModel;

/** 订购：未登录先登录，否则查询老师资格后进入下单 */
public class ConfirmPurchaseClickListener implements View.OnClickListener {
    final MasterPlanDetailActivity activity;

    public ConfirmPurchaseClickListener(MasterPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!LoginModel.isUserLogin()) {
            AwardNavigator.toLogin(activity, "master_plan");
            return;
        }
        activity.checkTeacher();
    }
}
