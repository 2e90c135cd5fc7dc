/*
 * Handles the full shout-list load. A status other than 200, or a body that parseData rejects,
 * ends in HandanListener.onFail. Otherwise the "shoutList" entries are parsed, indexed by shout id
 * and installed in the model with setShouts, then broadcast through onHandan.
 */
package unnamed;

import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.model.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ShoutListCallback implements HttpClient2.HttpCallback {
  final HandanModel model;

  public ShoutListCallback(HandanModel model) {
    this.model = model;
  }

  @Override
  public void onResult(String turl, final int resultCode, String result) {
    if (resultCode != 200) {
        NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.HandanListener.class).onFail();
      return;
    }

    JSONObject jObj = this.model.parseData(result);
    if (jObj != null) {

      List<Parser.ShoutInfo> shouts = Parser.ShoutInfo.parseList(jObj, "shoutList", Parser.ShoutInfo.class);

      // The map keyed by shout id is what ShoutUpdateCallback later merges into and deletes from.
      Map<String, Parser.ShoutInfo> map = Parser.ShoutInfo.indexByShoutId(shouts);
      // The model is updated before observers are notified, so an observer reading the model sees
      // the new shouts.
      HandanModel.setShouts(model,  map);

      NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.HandanListener.class).onHandan(shouts);

    } else {
        NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.HandanListener.class).onFail();
    }

  }
}
