/*
 * Handles the reply listing a user's channel ids. A non-empty "sidList" is passed to
 * HandanModel.requestChannelInfo, and the details later reach observers through
 * ChannelListForwarder. A missing or empty list broadcasts an empty result at once.
 */
package unnamed;

import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.model.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelListCallback implements HttpClient2.HttpCallback {
  final HandanModel model;

  public ChannelListCallback(HandanModel model) {
    this.model = model;
  }

  @Override
  public void onResult(String turl, final int resultCode, String result) {

    JSONObject jObj = this.model.parseData(result);
    if (jObj != null) {

      final JSONArray jarr = jObj.optJSONArray("sidList");
      if (jarr != null && jarr.length() != 0) {

        HandanModel.requestChannelInfo(model, jarr, new ChannelListForwarder(this));
      } else {

        // An empty list is sent rather than nothing, so ChannelListListener observers can leave a
        // loading state.
        NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.ChannelListListener.class).onChannelList(new ArrayList<Parser.ChannelInfo>());
      }
    }
  }
}
