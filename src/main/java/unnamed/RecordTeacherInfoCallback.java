package unnamed;

import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** Answer of subject/getTokenAndTeacherInfo: the name of a record's teacher goes into the record. */
public class RecordTeacherInfoCallback implements HttpClient2.HttpCallback {
    private final RecordModel model;
    private final RecordItem record;

    public RecordTeacherInfoCallback(RecordModel model, RecordItem record) {
        this.model = model;
        this.record = record;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = QueryCallback.dataOf(content);
        JSONObject teacher = data != null ? data.optJSONObject("teacher") : null;
        if (teacher == null) {
            Logger2.error(this, "no teacher info for record %d", record.id);
            return;
        }
        record.teacherName = teacher.optString("name", record.teacherName);
        NotificationCenter.INSTANCE.getObserver(RecordCallbacks.TeacherInfoListener.class).onTeacherInfoAck(record);
    }
}
