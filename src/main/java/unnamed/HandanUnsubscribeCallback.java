/*
 * Handles the reply to an unsubscribe request for a top/sub channel pair. A body that parseData
 * accepts counts as success; the model then re-checks the sub channel and reloads the latest
 * shouts.
 */
package unnamed;

import com.yy.a.fe.model.handan.HandanModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

public class HandanUnsubscribeCallback implements HttpClient2.HttpCallback {
  final HandanModel model;
  final long topSid;
  final long subSid;

  public HandanUnsubscribeCallback(HandanModel model, long topSid, long subSid) {
    this.model = model;
    this.topSid = topSid;
    this.subSid = subSid;
  }

  @Override
  public void onResult(String turl, final int resultCode, String result) {

    JSONObject jObj = this.model.parseData(result);
    boolean nonError = jObj != null;
    if (nonError) {

      this.model.checkSubChannel(topSid, subSid);
      this.model.loadLatestValSubShouts();
    }

    // This runs on both outcomes, so SubscribeStateListener observers always learn whether the
    // unsubscribe succeeded.
    NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.SubscribeStateListener.class).onUnsubcribe(nonError);
  }
}
