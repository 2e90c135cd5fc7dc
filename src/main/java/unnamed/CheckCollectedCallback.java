package unnamed;

import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

/** Whether a record is one of the user's favourites. */
public class CheckCollectedCallback implements HttpClient2.HttpCallback {
    private final RecordModel model;
    private final long videoId;

    public CheckCollectedCallback(RecordModel model, long videoId) {
        this.model = model;
        this.videoId = videoId;
    }

    @Override
    public void onResult(String url, int code, String content) {
        RecordCallbacks.CollectListener listener = NotificationCenter.INSTANCE.getObserver(RecordCallbacks.CollectListener.class);
        JSONObject data = QueryCallback.dataOf(content);
        if (data == null) {
            listener.onCollectFailed(videoId);
        } else {
            listener.onCollectResult(videoId, data.optBoolean("isCollect"));
        }
    }
}
