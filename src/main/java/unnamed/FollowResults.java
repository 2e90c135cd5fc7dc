package unnamed;

import org.json.JSONObject;

/** 关注接口失败时的错误码：data.code，取不到时为 TeacherModel.errorCode */
final class FollowResults {

    static int errorCode(String content) {
        try {
            JSONObject data = new JSONObject(content).optJSONObject("data");
            if (data != null && data.has("code")) {
                return data.optInt("code");
            }
        } catch (Exception e) {
            Logger2.error("FollowResults", "bad follow answer %s", content);
        }
        return 10009;
    }
}
