package unnamed;

import org.json.JSONObject;

/**
 * 老师简介（头像、名称、宣言、认证状态）。
 */
public class TeacherInfo extends GuruInfo {
    public String brief = "";
    public int authStatus;

    public TeacherInfo() {
    }

    public TeacherInfo(JSONObject json) {
        super(json);
    }

    @Override
    public void update(JSONObject json) {
        super.update(json);
        if (json != null) {
            brief = json.optString("brief", brief);
            authStatus = json.optInt("authStatus", authStatus);
        }
    }

    public String getName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return headUrl;
    }
}
