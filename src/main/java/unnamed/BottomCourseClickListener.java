package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.TeacherDetailBottomItem;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.sdk_module.model.teacher.TeacherModel;

/** 老师主页底栏的“看直播”：老师在直播时进入他的频道 */
public class BottomCourseClickListener implements View.OnClickListener {
    final TeacherDetailBottomItem item;
    final EventId eventId;
    final TeacherDetail teacher;

    public BottomCourseClickListener(TeacherDetailBottomItem item, EventId eventId, TeacherDetail teacher) {
        this.item = item;
        this.eventId = eventId;
        this.teacher = teacher;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().reportEvent(eventId);
        boolean live = teacher.liveStatus == 6 || teacher.liveStatus == 7 || teacher.liveStatus == 9;
        Teacher known = BaseModel.getModel(TeacherModel.class).findTeacher(teacher.uid);
        if (live && known != null && known.getLiveSid() > 0) {
            AwardNavigator.openChannel(v.getContext(), known.getLiveSid(), known.getLiveSsid(), null, "join_from_teacher_detail");
        }
    }
}
