package unnamed;

import android.view.View;

import com.yy.a.fe.activity.master.MasterPlanDetailActivity;
import com.yy.a.fe.statistics.EventId;

/** 计划页标题栏的分享 */
public class TopBarClickListener implements View.OnClickListener {
    final MasterPlanDetailActivity activity;
    final EventId eventId;

    public TopBarClickListener(MasterPlanDetailActivity activity, EventId eventId) {
        this.activity = activity;
        this.eventId = eventId;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().reportEvent(eventId);
        MasterPlanDetailActivity.triggerShare(activity);
    }
}
