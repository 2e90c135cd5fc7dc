package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.MyMasterPlanActivity;

public class MasterPlanEmptyListener implements View.OnClickListener {
    final MyMasterPlanActivity activity;

    public MasterPlanEmptyListener(MyMasterPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
