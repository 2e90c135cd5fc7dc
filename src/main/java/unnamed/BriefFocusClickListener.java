package unnamed;

import android.app.Activity;
import android.view.View;

import com.yy.a.fe.activity.teacher.TeacherBrief;
import com.yy.a.sdk_module.model.teacher.TeacherModel;
import com.yy.sdk.LoginModel;

/** 老师简介的关注 / 取消关注；未登录时先登录 */
public class BriefFocusClickListener implements View.OnClickListener {
    final TeacherBrief brief;

    public BriefFocusClickListener(TeacherBrief brief) {
        this.brief = brief;
    }

    @Override
    public void onClick(View v) {
        if (!LoginModel.isUserLogin()) {
            if (v.getContext() instanceof Activity) {
                AwardNavigator.toLogin((Activity) v.getContext(), "focus_teacher");
            }
            return;
        }
        long teacherId = TeacherBrief.getTeacherId(brief);
        TeacherModel model = BaseModel.getModel(TeacherModel.class);
        if (model.isFollowed(teacherId)) {
            model.cancelFollow(teacherId);
        } else {
            model.addFollow(teacherId);
        }
    }
}
