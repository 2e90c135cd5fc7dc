package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An advertisement (banner) of the home page: a web page (type 1) or a channel (type 2) */
public class HomeBanner implements Serializable {
    public static final int TYPE_HTML5 = 1;
    public static final int TYPE_CHANNEL = 2;

    public long id;
    public String name = "";
    public String imageUrl = "";
    public int type = TYPE_HTML5;
    public String url = "";
    public long channelId;

    public static HomeBanner parse(JSONObject json) {
        HomeBanner banner = new HomeBanner();
        banner.id = json.optLong("id");
        banner.name = json.optString("name");
        banner.imageUrl = json.optString("image");
        banner.type = json.optInt("type", TYPE_HTML5);
        banner.url = json.optString("url");
        banner.channelId = json.optLong("channelId");
        return banner;
    }

    public static List<HomeBanner> parseList(JSONArray array) {
        List<HomeBanner> list = new ArrayList<HomeBanner>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    list.add(parse(json));
                }
            }
        }
        return list;
    }
}
