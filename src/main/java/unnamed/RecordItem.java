package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A recorded video (a record) as the video services list it: a teacher's lesson or a user's upload (category 6).
 * status and reviewStatus 6: playable, reviewed. playKey names the video to the video cloud; url is where it plays.
 */
public class RecordItem implements Serializable {
    public long id;
    public String title = "";
    public String coverUrl = "";
    public String url = "";
    public String playKey = "";
    public int category;
    public String ownerName = "";
    public String teacherName = "";
    public long teacherUid;
    public long publishTime;
    public long duration;
    public int playCount;
    public int status;
    public int reviewStatus;

    public static RecordItem fromJson(JSONObject json) {
        RecordItem item = new RecordItem();
        item.id = json.optLong("id");
        item.title = json.optString("title", "");
        item.coverUrl = json.optString("coverUrl", "");
        item.url = json.optString("url", "");
        item.playKey = json.optString("playKey", "");
        item.category = json.optInt("category");
        item.ownerName = json.optString("ownerName", "");
        item.teacherName = json.optString("teacherName", "");
        item.teacherUid = json.optLong("teacherUid");
        item.publishTime = json.optLong("publishTime");
        item.duration = json.optLong("duration");
        item.playCount = json.optInt("playCount");
        item.status = json.optInt("status");
        item.reviewStatus = json.optInt("reviewStatus");
        return item;
    }

    public static List<RecordItem> fromJson(JSONArray array) {
        List<RecordItem> items = new ArrayList<RecordItem>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                items.add(fromJson(json));
            }
        }
        return items;
    }
}
