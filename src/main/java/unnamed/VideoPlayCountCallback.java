package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Answer of video/addOnePlay, which counts a play of a teacher's video; a refusal is only logged. */
public class VideoPlayCountCallback implements HttpClient2.HttpCallback {
    private final long videoId;

    public VideoPlayCountCallback(long videoId) {
        this.videoId = videoId;
    }

    @Override
    public void onResult(String url, int code, String content) {
        try {
            JSONObject data = content != null ? new JSONObject(content).optJSONObject("data") : null;
            if (data != null && data.optInt("code") == 1) {
                return;
            }
        } catch (JSONException ignored) {
        }
        Logger2.error(this, "play of video %d not counted", videoId);
    }
}
