package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.profile.MyMasterPlanActivity;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** 没有买过计划时的空白页 */
public class MasterPlanContentCreator implements ServerLoadingViewAnimator.EmptyViewCreator {
    final MyMasterPlanActivity activity;

    public MasterPlanContentCreator(MyMasterPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        TextView view = new TextView(activity);
        view.setText(R.string.my_plan_empty);
        return view;
    }
}
