/*
 * Applies an incremental shout update to the model's shout map. Entries in "shoutList" are merged
 * by shout id, and ids in "deletedList" are removed. If either changed the map, the full list from
 * model.getShoutList() is broadcast. The status code is not checked.
 */
package unnamed;

import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.model.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShoutUpdateCallback implements HttpClient2.HttpCallback {
  final HandanModel model;

  public ShoutUpdateCallback(HandanModel model) {
    this.model = model;
  }

  @Override
  public void onResult(String turl, final int resultCode, String result) {
    JSONObject jObj = this.model.parseData(result);
    boolean updated = false;
    if (jObj != null) {
      List<Parser.ShoutInfo> upd = Parser.ShoutInfo.parseList(jObj, "shoutList", Parser.ShoutInfo.class);
      if (!upd.isEmpty()) {

        Map<String, Parser.ShoutInfo> map = Parser.ShoutInfo.indexByShoutId(upd);
        // putAll replaces an existing shout that has the same id. For example, a map holding a and
        // b, updated with b' and c and with deletedList ["a"], ends as b' and c.
        HandanModel.getShouts(model).putAll(map);
        updated = true;

        // HandanUpdateListener fires only for additions or changes, never for deletions alone.
        NotificationCenter.INSTANCE.getObserver(NewsUpdateListeners.HandanUpdateListener.class).onHandanUpdate();
      }

      JSONArray deletedList = jObj.optJSONArray("deletedList");
      if (deletedList != null && deletedList.length() > 0) {
        for(int i=0; i<deletedList.length(); i++) {
          // optString yields an empty string for a non-string slot, and removing that key leaves
          // the map unchanged.
          String shoutId = deletedList.optString(i);
          HandanModel.getShouts(model).remove(shoutId);
        }
        updated = true;
      }

      if (updated) {
        // The whole current list is sent, not just the changes, so observers can redraw directly.
        NotificationCenter.INSTANCE.getObserver(SubscribeCallbacks.HandanListener.class).onHandan(model.getShoutList());
      }
    }
  }
}
