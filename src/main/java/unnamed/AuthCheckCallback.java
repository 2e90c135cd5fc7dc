/*
 * Handles the reply to a channel check for one top/sub channel pair. The JSON body's
 * "isStockModule" flag decides the outcome: the pair is recorded in the model's channelTypes as
 * NOTMETA or META, AuthListener observers are told whether access is granted, and model.ready is
 * set to the same value. A null body returns without notifying anyone, while malformed JSON
 * reports denial.
 */
package unnamed;

import com.yy.a.fe.model.handan.HandanModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthCheckCallback implements HttpClient2.HttpCallback {
  final HandanModel model;
  final long topSid;
  final long subSid;

  public AuthCheckCallback(HandanModel model, long topSid, long subSid) {
    this.model = model;
    this.topSid = topSid;
    this.subSid = subSid;
  }

  @Override
  public void onResult(String turl, final int resultCode, String result) {
    if (result == null) {
      return;
    }

    try {
      JSONObject jobj = new JSONObject(result);

      boolean isStockModule = true;
      Logger2.debug(this, "url = %s", turl);
      if (jobj != null) {
        // optBoolean yields false when the key is missing, so a body without "isStockModule"
        // counts as META and grants access.
        isStockModule = jobj.optBoolean("isStockModule");
      }

      Logger2.debug(this, "turl = %s,result = %s", turl, result);
      // The key joins topSid, the model's SEPARATOR and subSid, so the same top channel with
      // another sub channel gets its own entry.
      model.channelTypes.put(
          topSid + HandanModel.SEPARATOR + subSid,
              isStockModule ? HandanModel.ChanellTypeResult.NOTMETA : HandanModel.ChanellTypeResult.META);
      NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.AuthListener.class)
          .onAuth(topSid, !isStockModule);
      model.ready = !isStockModule;
    } catch (JSONException e) {
      // Observers still get a denial on parse failure, so a caller waiting for onAuth is always
      // answered once a non-null body arrives.
      NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.AuthListener.class).onAuth(topSid, false);
      Logger2.error(this, "parseData", e);
      return;
    }

  }
}
