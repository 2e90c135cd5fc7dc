package unnamed;

import android.app.Activity;
import android.view.View;

import com.yy.a.fe.activity.teacher.TeacherDetailBottomItem;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.sdk_module.model.teacher.TeacherModel;
import com.yy.sdk.LoginModel;

/** 老师主页底栏的关注 / 取消关注；未登录时先登录 */
public class BottomFocusClickListener implements View.OnClickListener {
    final TeacherDetailBottomItem item;
    final EventId eventId;

    public BottomFocusClickListener(TeacherDetailBottomItem item, EventId eventId) {
        this.item = item;
        this.eventId = eventId;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().reportEvent(eventId);
        if (!LoginModel.isUserLogin()) {
            if (v.getContext() instanceof Activity) {
                AwardNavigator.toLogin((Activity) v.getContext(), "focus_teacher");
            }
            return;
        }
        long teacherId = TeacherDetailBottomItem.getTeacherId(item);
        TeacherModel model = BaseModel.getModel(TeacherModel.class);
        if (TeacherDetailBottomItem.getHasFocus(item)) {
            model.cancelFollow(teacherId);
        } else {
            model.addFollow(teacherId);
        }
    }
}
