package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.teacher.PersonalPagePlanFrag;
import com.yy.a.widget.ServerLoadingViewAnimator;

/** 老师还没有TA计划时的空白页 */
public class PlanEmptyViewListener implements ServerLoadingViewAnimator.EmptyViewCreator {
    final PersonalPagePlanFrag fragment;

    public PlanEmptyViewListener(PersonalPagePlanFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(R.string.empty_analysis);
        return view;
    }
}
