/*
 * Handles the reply to a channel check that decides access by the "channelModule" field. Access is
 * granted only when channelList is non-empty and the module equals "gold". That result is stored
 * as META in channelTypes, sent to AuthListener observers and copied into model.ready. A null body
 * is ignored, and malformed JSON reports denial.
 */
package unnamed;

import com.yy.a.fe.model.handan.HandanModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoldChannelAuthCallback implements HttpClient2.HttpCallback {
  final HandanModel model;
  final List channelList;
  final long topSid;
  final long subSid;

  public GoldChannelAuthCallback(HandanModel model, List channelList, long topSid,
      long subSid) {
    this.model = model;
    this.channelList = channelList;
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
      Logger2.debug(this, "result = %s", result);
      // With a null or empty channelList the default stays true, so the pair becomes NOTMETA and
      // access is denied whatever the body says.
      if (jobj != null && channelList != null && channelList.size() > 0) {
        String module = jobj.optString("channelModule");
        if (module == null) {
          isStockModule = true;
        } else {
          // For example, {"channelModule":"gold"} with one channel in channelList gives
          // isStockModule false, so the pair is stored as META, onAuth(topSid, true) is sent and
          // model.ready becomes true.
          if ("gold".equals(module)) {
            isStockModule = false;
          } else {
            isStockModule = true;
          }
        }
      }

      Logger2.debug(this, "turl = %s,result = %s", turl, result);
      model.channelTypes.put(
          topSid + HandanModel.SEPARATOR + subSid,
              isStockModule ? HandanModel.ChanellTypeResult.NOTMETA : HandanModel.ChanellTypeResult.META);
      NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.AuthListener.class)
          .onAuth(topSid, !isStockModule);
      model.ready = !isStockModule;
    } catch (JSONException e) {
      // Parse failure still answers observers with a denial.
      NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.AuthListener.class).onAuth(topSid, false);
      Logger2.error(this, "parseData", e);
      return;
    }

  }
}
