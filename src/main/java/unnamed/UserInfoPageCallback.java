package unnamed;

import com.yy.a.sdk_module.model.teacher.TeacherModel;

import org.json.JSONObject;

/** appdata-api getUserInfoPageView：data.userInfo 更新 TeacherModel 中已有的该用户 */
public class UserInfoPageCallback implements HttpClient2.HttpCallback {
    final TeacherModel model;
    final long uid;
    final int page;

    public UserInfoPageCallback(TeacherModel model, long uid, int page) {
        this.model = model;
        this.uid = uid;
        this.page = page;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        JSONObject info = data == null ? null : data.optJSONObject("userInfo");
        if (info == null) {
            Logger2.error(this, "user info page of %d failed: %s", uid, content);
            return;
        }
        Teacher known = model.findTeacher(uid);
        if (known != null) {
            known.update(info);
        }
    }
}
