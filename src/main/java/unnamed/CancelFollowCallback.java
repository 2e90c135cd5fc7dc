package unnamed;

import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.teacher.TeacherModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.Iterator;

import org.json.JSONObject;

/** social-api cancelFollow：成功时 resCode 为 0，并从关注列表中去掉该老师 */
public class CancelFollowCallback implements HttpClient2.HttpCallback {
    final TeacherModel model;
    final long targetUid;

    public CancelFollowCallback(TeacherModel model, long targetUid) {
        this.model = model;
        this.targetUid = targetUid;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        if (data == null) {
            NotificationCenter.INSTANCE.getObserver(TeacherCallbacks.ServerError.class).onServerError();
            NotificationCenter.INSTANCE.getObserver(TeacherCallbacks.FocusResult.class)
                    .onCancelFocusTeacherResult(targetUid, FollowResults.errorCode(content));
            return;
        }
        long uid = BaseModel.getModel(LoginModel.class).getUid();
        model.followMap.put(uid + TeacherModel.keySeparator + targetUid, false);
        for (Iterator<TeacherEntry> it = model.getFollowList().iterator(); it.hasNext(); ) {
            if (it.next().uid == targetUid) {
                it.remove();
            }
        }
        NotificationCenter.INSTANCE.getObserver(TeacherCallbacks.FocusResult.class).onCancelFocusTeacherResult(targetUid, 0);
    }
}
