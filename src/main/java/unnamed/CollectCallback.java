package unnamed;

import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.androidlib.util.notification.NotificationCenter;

/** A record added to the user's favourites. */
public class CollectCallback implements HttpClient2.HttpCallback {
    private final RecordModel model;
    private final long videoId;

    public CollectCallback(RecordModel model, long videoId) {
        this.model = model;
        this.videoId = videoId;
    }

    @Override
    public void onResult(String url, int code, String content) {
        RecordCallbacks.CollectListener listener = NotificationCenter.INSTANCE.getObserver(RecordCallbacks.CollectListener.class);
        if (QueryCallback.dataOf(content) == null) {
            listener.onCollectFailed(videoId);
        } else {
            listener.onCollectResult(videoId, true);
        }
    }
}
