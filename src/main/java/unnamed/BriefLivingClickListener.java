package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.TeacherBrief;
import com.yy.a.fe.statistics.EventId;

/** 老师简介的“直播中”：进入老师的频道 */
public class BriefLivingClickListener implements View.OnClickListener {
    final TeacherBrief brief;
    final EventId eventId;
    final TeacherInfo teacher;

    public BriefLivingClickListener(TeacherBrief brief, EventId eventId, TeacherInfo teacher) {
        this.brief = brief;
        this.eventId = eventId;
        this.teacher = teacher;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().reportEvent(eventId);
        if (teacher.getLiveSid() > 0) {
            AwardNavigator.openChannel(v.getContext(), teacher.getLiveSid(), teacher.getLiveSsid(), null, "join_from_teacher_brief");
        }
    }
}
