package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.master.MasterPlanDetailActivity;
import com.yy.a.fe.activity.teacher.PersonalPagePlanFrag;
import com.yy.a.fe.statistics.EventId;

/** 老师主页的TA计划被点中：记下事件，打开计划详情 */
public class PlanItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final PersonalPagePlanFrag fragment;
    final EventId eventId;

    public PlanItemClickListener(PersonalPagePlanFrag fragment, EventId eventId) {
        this.fragment = fragment;
        this.eventId = eventId;
    }

    @Override
    public void onClick(View v, int adapterPosition) {
        StatisticsManager.getInstance().reportEvent(eventId);
        if (!(v.getTag() instanceof PlanData) || fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), MasterPlanDetailActivity.class);
        intent.putExtra(MasterPlanDetailActivity.DATA, (PlanData) v.getTag());
        fragment.startActivity(intent);
    }
}
