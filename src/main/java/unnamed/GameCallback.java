package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the stock game's http callbacks: reads the answer's {"data":{"code":..}} and hands the data object to
 * {@link #onData} when code is 1, else the code and message to {@link #onFail} (code 0 when there was no answer).
 */
public abstract class GameCallback implements HttpClient2.HttpCallback {

    @Override
    public void onResult(String url, int code, String content) {
        JSONObject data = null;
        if (code == 200 && content != null) {
            try {
                data = new JSONObject(content).optJSONObject("data");
            } catch (JSONException e) {
                Logger2.error(this, "bad answer of %s: %s", url, e);
            }
        }
        if (data == null) {
            onFail(0, "");
        } else if (data.optInt("code") != 1) {
            onFail(data.optInt("code"), data.optString("message", ""));
        } else {
            onData(data);
        }
    }

    protected abstract void onData(JSONObject data);

    protected abstract void onFail(int code, String message);
}
