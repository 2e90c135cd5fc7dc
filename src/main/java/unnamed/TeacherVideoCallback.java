package unnamed;

import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A page of a teacher's (or the recommended) videos from the teacher service: kept, then told to the video screens. */
public class TeacherVideoCallback implements HttpClient2.HttpCallback {
    private final VideoModel model;
    private final long teacherUid;
    private final int start;
    private final int count;

    public TeacherVideoCallback(VideoModel model, long teacherUid, int start, int count) {
        this.model = model;
        this.teacherUid = teacherUid;
        this.start = start;
        this.count = count;
    }

    @Override
    public void onResult(String url, int code, String content) {
        TeacherListeners.TeacherVideoListener listener =
                NotificationCenter.INSTANCE.getObserver(TeacherListeners.TeacherVideoListener.class);
        JSONObject data = null;
        try {
            data = content != null ? new JSONObject(content).optJSONObject("data") : null;
        } catch (JSONException e) {
            Logger2.error(this, "bad video list %s", content);
        }
        if (data == null || data.optInt("code") != 1) {
            listener.onTeacherVideoListFail();
            return;
        }
        JSONArray list = data.optJSONArray("videoList");
        if (list == null) {
            list = data.optJSONArray("videos");
        }
        model.putVideos(teacherUid, start, VideoItem.fromJson(list));
        listener.onTeacherVideoListResult(teacherUid, start, count);
    }
}
