package unnamed;

import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.teacher.TeacherModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** social-api getFollowUserList：data.userList，分页加入 TeacherModel 的关注列表 */
public class FollowUserListCallback implements HttpClient2.HttpCallback {
    final TeacherModel model;
    final long ownerUid;
    final int startIndex;

    public FollowUserListCallback(TeacherModel model, long ownerUid, int startIndex) {
        this.model = model;
        this.ownerUid = ownerUid;
        this.startIndex = startIndex;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        FocusCallbacks.TeacherListCallback observer =
                NotificationCenter.INSTANCE.getObserver(FocusCallbacks.TeacherListCallback.class);
        if (data == null) {
            observer.onFocusTeacherListEmpty(startIndex, 0);
            return;
        }
        JSONArray users = data.optJSONArray("userList");
        int count = users == null ? 0 : users.length();
        List<TeacherEntry> follows = model.getFollowList();
        if (startIndex == 0) {
            follows.clear();
        }
        long uid = BaseModel.getModel(LoginModel.class).getUid();
        for (int i = 0; i < count; i++) {
            JSONObject json = users.optJSONObject(i);
            if (json == null) {
                continue;
            }
            TeacherEntry entry = null;
            for (TeacherEntry e : follows) {
                if (e.uid == json.optLong("uid")) {
                    entry = e;
                }
            }
            if (entry == null) {
                follows.add(new TeacherEntry(json));
            } else {
                entry.update(json);
            }
            if (ownerUid == uid) {
                model.followMap.put(uid + TeacherModel.keySeparator + json.optLong("uid"), true);
            }
        }
        if (follows.isEmpty()) {
            observer.onFocusTeacherListEmpty(startIndex, count);
        } else {
            observer.onFocusTeacherList(startIndex, count);
        }
    }
}
