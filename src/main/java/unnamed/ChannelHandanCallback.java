/*
 * Handles the reply to a request for one channel's shout list. A status other than 200 or a body
 * that parseData rejects both end in HandanListListener.onFail. Otherwise the "shoutList" array is
 * parsed into ShoutInfo objects and passed to onChannelHandan. The result is only broadcast and
 * never stored in the model.
 */
package unnamed;

import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.model.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

import org.json.JSONObject;

public class ChannelHandanCallback implements HttpClient2.HttpCallback {
  final HandanModel model;

  public ChannelHandanCallback(HandanModel model) {
    this.model = model;
  }

  @Override
  public void onResult(String turl, final int resultCode, String result) {
    // The status check comes before parsing, so an error page is never handed to parseData.
    if (resultCode != 200) {
        NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.HandanListListener.class).onFail();
      return;
    }

    JSONObject jObj = this.model.parseData(result);
    if (jObj != null) {

      List<Parser.ShoutInfo> shouts = Parser.ShoutInfo.parseList(jObj, "shoutList", Parser.ShoutInfo.class);
      
      NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.HandanListListener.class).onChannelHandan(shouts);

    } else {
        NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.HandanListListener.class).onFail();
    }

  }
}
