package unnamed;

import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** A page of the user's uploads, told to the screens. */
public class UploadedCallback implements HttpClient2.HttpCallback {
    private final RecordModel model;
    private final int startIndex;

    public UploadedCallback(RecordModel model, int startIndex) {
        this.model = model;
        this.startIndex = startIndex;
    }

    @Override
    public void onResult(String url, int code, String content) {
        RecordCallbacks.UploadListener listener = NotificationCenter.INSTANCE.getObserver(RecordCallbacks.UploadListener.class);
        JSONObject data = QueryCallback.dataOf(content);
        if (data == null) {
            listener.onFailed();
        } else {
            listener.onResult(RecordItem.fromJson(data.optJSONArray("videos")), startIndex);
        }
    }
}
