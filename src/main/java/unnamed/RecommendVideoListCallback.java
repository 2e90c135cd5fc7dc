package unnamed;

import com.yy.a.sdk_module.model.teacher.TeacherModel;

import org.json.JSONObject;

/** finance-api getGuruVideoRecommendList：data.videoList 合并到推荐视频 */
public class RecommendVideoListCallback implements HttpClient2.HttpCallback {
    final TeacherModel model;

    public RecommendVideoListCallback(TeacherModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        if (data == null) {
            Logger2.error(this, "recommended videos failed: %s", content);
            return;
        }
        GuruVideoListCallback.merge(model.recommendVideos, data.optJSONArray("videoList"));
    }
}
