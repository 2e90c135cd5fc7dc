package unnamed;

import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.teacher.TeacherModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** social-api addFollow：成功时 resCode 为 0，否则为服务器的 code */
public class AddFollowCallback implements HttpClient2.HttpCallback {
    final TeacherModel model;
    final long targetUid;

    public AddFollowCallback(TeacherModel model, long targetUid) {
        this.model = model;
        this.targetUid = targetUid;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        if (data == null) {
            NotificationCenter.INSTANCE.getObserver(TeacherCallbacks.ServerError.class).onServerError();
            NotificationCenter.INSTANCE.getObserver(TeacherCallbacks.FocusResult.class)
                    .onFocusTeacherResult(targetUid, FollowResults.errorCode(content));
            return;
        }
        long uid = BaseModel.getModel(LoginModel.class).getUid();
        model.followMap.put(uid + TeacherModel.keySeparator + targetUid, true);
        NotificationCenter.INSTANCE.getObserver(TeacherCallbacks.FocusResult.class).onFocusTeacherResult(targetUid, 0);
    }
}
