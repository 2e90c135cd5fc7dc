package unnamed;

import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.teacher.TeacherModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** social-api checkFollow：data.isFollow */
public class CheckFollowCallback implements HttpClient2.HttpCallback {
    final TeacherModel model;
    final long targetUid;

    public CheckFollowCallback(TeacherModel model, long targetUid) {
        this.model = model;
        this.targetUid = targetUid;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        if (data == null) {
            NotificationCenter.INSTANCE.getObserver(TeacherCallbacks.ServerError.class).onServerError();
            return;
        }
        boolean follow = data.optBoolean("isFollow");
        long uid = BaseModel.getModel(LoginModel.class).getUid();
        model.followMap.put(uid + TeacherModel.keySeparator + targetUid, follow);
        NotificationCenter.INSTANCE.getObserver(TeacherCallbacks.FocusState.class).onHasFocusTeacher(targetUid, follow);
    }
}
