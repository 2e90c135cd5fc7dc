package unnamed;

import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** Answer of subject/getDetail: the records of a subject. */
public class SubjectDetailCallback implements HttpClient2.HttpCallback {
    private final RecordModel model;

    public SubjectDetailCallback(RecordModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        RecordCallbacks.SubjectDetailListener listener =
                NotificationCenter.INSTANCE.getObserver(RecordCallbacks.SubjectDetailListener.class);
        JSONObject data = QueryCallback.dataOf(content);
        if (data == null) {
            listener.onSubjectDetailFailed(QueryCallback.messageOf(content));
        } else {
            listener.onSubjectDetailAck(data.optLong("subjectId"), RecordItem.fromJson(data.optJSONArray("videos")));
        }
    }
}
