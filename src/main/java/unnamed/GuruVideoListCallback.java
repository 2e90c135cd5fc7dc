package unnamed;

import com.yy.a.sdk_module.model.teacher.TeacherModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** finance-api getGuruVideoList：data.videoList 存为该老师的视频（分页时按 id 合并） */
public class GuruVideoListCallback implements HttpClient2.HttpCallback {
    final TeacherModel model;
    final long teacherUid;

    public GuruVideoListCallback(TeacherModel model, long teacherUid) {
        this.model = model;
        this.teacherUid = teacherUid;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = model.parseData(content);
        if (data == null) {
            Logger2.error(this, "videos of %d failed: %s", teacherUid, content);
            return;
        }
        List<RecordItem> videos = model.videoMap.get(teacherUid);
        if (videos == null) {
            videos = new ArrayList<RecordItem>();
            model.videoMap.put(teacherUid, videos);
        }
        merge(videos, data.optJSONArray("videoList"));
    }

    static void merge(List<RecordItem> videos, JSONArray list) {
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject json = list.optJSONObject(i);
            if (json == null) {
                continue;
            }
            RecordItem item = RecordItem.fromJson(json);
            boolean known = false;
            for (int j = 0; j < videos.size(); j++) {
                if (videos.get(j).id == item.id) {
                    videos.set(j, item);
                    known = true;
                }
            }
            if (!known) {
                videos.add(item);
            }
        }
    }
}
