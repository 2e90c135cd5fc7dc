package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A teacher's recorded video as the video screens play it: where it plays (url), its picture, length and plays. */
public class VideoItem {
    public long id;
    public long teacherUid;
    public String title = "";
    public String url = "";
    public String imageUrl = "";
    public int playCount;
    public int duration;

    public static VideoItem fromJson(JSONObject json) {
        VideoItem item = new VideoItem();
        item.id = json.optLong("id");
        item.teacherUid = json.optLong("teacherUid");
        item.title = json.optString("title", "");
        item.url = json.optString("url", "");
        item.imageUrl = json.optString("coverUrl", json.optString("imageUrl", ""));
        item.playCount = json.optInt("playCount");
        item.duration = json.optInt("duration");
        return item;
    }

    public static List<VideoItem> fromJson(JSONArray array) {
        List<VideoItem> items = new ArrayList<VideoItem>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                items.add(fromJson(json));
            }
        }
        return items;
    }

    /** the video of a record */
    public static VideoItem of(RecordItem record) {
        VideoItem item = new VideoItem();
        item.id = record.id;
        item.teacherUid = record.teacherUid;
        item.title = record.title;
        item.url = record.url;
        item.imageUrl = record.coverUrl;
        item.playCount = record.playCount;
        item.duration = (int) record.duration;
        return item;
    }
}
