/*
 * Parses the bulletin HTTP response into at most one Handler message: what 1 with the content
 * string as obj on success, or what 0 on a server error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

class BulletinResultCallback implements HttpClient2.HttpCallback {
    final BulletinModel owner;
    final Handler bulletinsHandler;

    BulletinResultCallback(BulletinModel owner, Handler bulletinsHandler) {
        this.owner = owner;
        this.bulletinsHandler = bulletinsHandler;
    }

    @Override
    public void onResult(String url, int code, String data) {
        // A null body or unparsable JSON sends no message at all, so in those cases the handler
        // never hears back.
        if (data != null) {
            JSONObject result = null;
            try {
                result = new JSONObject(data);
            } catch (JSONException e) {
                Logger2.error(this, "parseData", e);
                return;
            }
            JSONObject dataResult = result.optJSONObject("data");
            Message msg = bulletinsHandler.obtainMessage();
            if (dataResult != null) {
                int errorCode = dataResult.optInt("code");
                // Only code 1 counts as success; a missing code reads as 0 through optInt, so it
                // is treated as an error and the server message is logged.
                if (errorCode != 1) {
                    Logger2.error(this, "BulletinsModel server request error : %s", dataResult.optString("message"));
                    msg.what = 0;
                    bulletinsHandler.sendMessage(msg);
                } else {
                    String dataContent = dataResult.optString("content");
                    msg.what = 1;
                    msg.obj = dataContent;
                    bulletinsHandler.sendMessage(msg);
                }
            } else {
                Logger2.error(this, "Bulletins server request error");
                msg.what = 0;
                bulletinsHandler.sendMessage(msg);
            }
        }
    }
}
