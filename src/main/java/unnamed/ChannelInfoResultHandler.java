/*
 * Parses a "channelList" reply into ChannelInfo objects and hands them to the listener given at
 * construction. The status code is not checked. When parseData returns null, or the listener is
 * null, nothing is reported, so the caller hears nothing on failure.
 */
package unnamed;

import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.model.util.Parser;

import java.util.List;

import org.json.JSONObject;

public class ChannelInfoResultHandler implements HttpClient2.HttpCallback {
  final HandanModel model;
  final HandanModel.ChannelInfoListener listener;

  public ChannelInfoResultHandler(HandanModel model, HandanModel.ChannelInfoListener listener) {
    this.model = model;
    this.listener = listener;
  }

  @Override
  public void onResult(String turl, final int resultCode, String result) {
    long start = System.currentTimeMillis();
    long end = System.currentTimeMillis();
    JSONObject jObj = this.model.parseData(result);
    if (jObj != null) {
      List<Parser.ChannelInfo> cifs =
          Parser.ChannelInfo.parseList(jObj, "channelList",
              Parser.ChannelInfo.class);

      // The listener may be null, for example when the caller only wants the request made.
      if (this.listener != null) {
        this.listener.onChannelInfo(cifs);
      }
    }
  }
}
