/*
 * Handles the reply to a subscription-status query for one user and channel pair. It caches the
 * result in model.subscriptionStatus and notifies HasSubscribedListener observers; an unparseable
 * body does neither.
 */
package unnamed;

import com.yy.a.fe.model.handan.HandanModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

public class SubscribeStatusCallback implements HttpClient2.HttpCallback {
  final HandanModel model;
  final long topSid;
  final long subSid;
  final long uid;

  public SubscribeStatusCallback(HandanModel model, long topSid, long subSid,
      long uid) {
    this.model = model;
    this.topSid = topSid;
    this.subSid = subSid;
    this.uid = uid;
  }

  @Override
  public void onResult(String turl, final int resultCode, String result) {
    JSONObject jObj = this.model.parseData(result);
    if (jObj != null) {
      // A missing field defaults to 0. Only the exact value 1 counts as subscribed, so 2 gives
      // false.
      int st = jObj.optInt("isSubscr", 0);
      // The key joins topSid, subSid and uid with SEPARATOR, so each user gets a separate entry
      // per channel pair.
      model.subscriptionStatus.put(topSid + HandanModel.SEPARATOR + subSid + HandanModel.SEPARATOR +
              uid, st == 1);
      NotificationCenter.INSTANCE
          .getObserver(SubscribeCallbacks.HasSubscribedListener.class)
          .onHasSubcribed(st == 1);
    }
  }
}
