package unnamed;

import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.a.sdk_module.model.record.RecordType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the video service's queryWithSubjects: a page of records and the recommended courses, handed to the
 * model's page callback. Also reads the video services' answers for the other record callbacks:
 * {"data":{"code":1,...}}, code 1 being success, else "message" says why.
 */
public class QueryCallback implements HttpClient2.HttpCallback {
    private final RecordModel model;
    private final RecordModel.RecordCallback callback;
    private final RecordType type;
    private final RecordCallbacks.RecordQueryCallback queryCallback;

    public QueryCallback(RecordModel model, RecordModel.RecordCallback callback, RecordType type,
            RecordCallbacks.RecordQueryCallback queryCallback) {
        this.model = model;
        this.callback = callback;
        this.type = type;
        this.queryCallback = queryCallback;
    }

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = dataOf(content);
        if (data == null) {
            queryCallback.onQueryRecordFailed(code, messageOf(content));
            return;
        }
        callback.onRecordAck(type, RecordItem.fromJson(data.optJSONArray("videos")),
                CourseVideo.listFromJson(data.optJSONArray("subjects")), queryCallback);
    }

    /** the data of a successful answer, else null */
    static JSONObject dataOf(String content) {
        if (content == null) {
            return null;
        }
        try {
            JSONObject data = new JSONObject(content).optJSONObject("data");
            return data != null && data.optInt("code") == 1 ? data : null;
        } catch (JSONException e) {
            Logger2.error("QueryCallback", "bad answer %s", content);
            return null;
        }
    }

    static String messageOf(String content) {
        if (content != null) {
            try {
                JSONObject data = new JSONObject(content).optJSONObject("data");
                if (data != null) {
                    return data.optString("message", "");
                }
            } catch (JSONException ignored) {
            }
        }
        return "";
    }
}
