package unnamed;

import com.yy.a.sdk_module.model.teacher.TeacherModel;

import org.json.JSONObject;

/** finance-api mobile/teacher/detail：data.teacher 更新 TeacherModel 中已有的该老师 */
public class TeacherDetailCallback implements HttpClient2.HttpCallback {
    final TeacherModel model;
    final int size;
    final int start;

    public TeacherDetailCallback(TeacherModel model, int size, int start) {
        this.model = model;
        this.size = size;
        this.start = start;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        JSONObject teacher = data == null ? null : data.optJSONObject("teacher");
        if (teacher == null) {
            Logger2.error(this, "teacher detail failed: %s", content);
            return;
        }
        Teacher known = model.findTeacher(teacher.optLong("uid"));
        if (known != null) {
            known.update(teacher);
        }
    }
}
