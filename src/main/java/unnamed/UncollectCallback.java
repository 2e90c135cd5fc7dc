package unnamed;

import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.androidlib.util.notification.NotificationCenter;

/** A record taken out of the user's favourites. */
public class UncollectCallback implements HttpClient2.HttpCallback {
    private final RecordModel model;
    private final long videoId;

    public UncollectCallback(RecordModel model, long videoId) {
        this.model = model;
        this.videoId = videoId;
    }

    @Override
    public void onResult(String url, int code, String content) {
        RecordCallbacks.DeleteListener listener = NotificationCenter.INSTANCE.getObserver(RecordCallbacks.DeleteListener.class);
        if (QueryCallback.dataOf(content) == null) {
            listener.onDeleteFailed(videoId);
        } else {
            listener.onDeleteSuccess(videoId);
        }
    }
}
