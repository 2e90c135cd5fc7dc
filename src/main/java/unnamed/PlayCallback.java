package unnamed;

import com.yy.a.sdk_module.model.record.RecordModel;

/** Answer of video/play, which counts a play of a record; a refusal is only logged. */
public class PlayCallback implements HttpClient2.HttpCallback {
    private final RecordModel model;

    public PlayCallback(RecordModel model) {
        this.model = model;
    }

    @Override
    public void onResult(String url, int code, String content) {
        if (QueryCallback.dataOf(content) == null) {
            Logger2.error(this, "play not counted: %s", QueryCallback.messageOf(content));
        }
    }
}
