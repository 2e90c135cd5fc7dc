package unnamed;

import android.view.View;

import com.yy.a.fe.activity.master.MasterPlanDetailActivity;
import com.yy.a.fe.statistics.EventId;

/** 已订购的计划：进入老师的频道 */
public class ChannelButtonClickListener implements View.OnClickListener {
    final MasterPlanDetailActivity activity;
    final EventId eventId;

    public ChannelButtonClickListener(MasterPlanDetailActivity activity, EventId eventId) {
        this.activity = activity;
        this.eventId = eventId;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().reportEvent(eventId);
        PlanData plan = MasterPlanDetailActivity.getPlanData(activity);
        if (plan != null && plan.sid > 0) {
            AwardNavigator.openChannel(activity, plan.sid, plan.ssid > 0 ? plan.ssid : plan.sid, null, "join_from_master_plan");
        }
    }
}
