package unnamed;

import org.json.JSONObject;

/**
 * 名家榜 / 名家列表中的老师。
 */
public class Teacher extends TeacherInfo {
    public int authType;

    public Teacher() {
    }

    public Teacher(JSONObject json) {
        super(json);
    }

    @Override
    public void update(JSONObject json) {
        super.update(json);
        if (json != null) {
            authType = json.optInt("authType", authType);
        }
    }
}
