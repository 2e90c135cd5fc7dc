package unnamed;

import com.yy.a.sdk_module.model.teacher.TeacherModel;

import java.util.List;

import org.json.JSONObject;

/** finance-api video/addOnePlay：data.playCount 更新已有的该视频 */
public class AddPlayCallback implements HttpClient2.HttpCallback {
    final TeacherModel model;
    final long videoId;

    public AddPlayCallback(TeacherModel model, long videoId) {
        this.model = model;
        this.videoId = videoId;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        if (data == null || !data.has("playCount")) {
            return;
        }
        int playCount = data.optInt("playCount");
        RecordItem item = model.findRecommendVideo(videoId);
        if (item != null) {
            item.playCount = playCount;
        }
        for (List<RecordItem> videos : model.videoMap.values()) {
            for (RecordItem video : videos) {
                if (video.id == videoId) {
                    video.playCount = playCount;
                }
            }
        }
    }
}
