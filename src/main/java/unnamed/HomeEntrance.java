package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An entrance of the home page: an app function (type 0; its name is the action, e.g. action_sign_reward) or a web
 * page (type 1, its url); title is what the page shows */
public class HomeEntrance implements Serializable {
    public static final int TYPE_APP = 0;
    public static final int TYPE_HTML5 = 1;

    private long id;
    private String name = "";
    private String url = "";
    private String title = "";
    private String iconUrl = "";
    private int type = TYPE_APP;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title.length() > 0 ? title : name;
    }

    public int getType() {
        return type;
    }

    public boolean isHtml5() {
        return type == TYPE_HTML5;
    }

    public static HomeEntrance parse(JSONObject json) {
        HomeEntrance entrance = new HomeEntrance();
        entrance.id = json.optLong("id");
        entrance.name = json.optString("name");
        entrance.url = json.optString("url");
        entrance.title = json.optString("title");
        entrance.iconUrl = json.optString("icon");
        entrance.type = json.optInt("type", TYPE_APP);
        return entrance;
    }

    public static List<HomeEntrance> parseList(JSONArray array) {
        List<HomeEntrance> list = new ArrayList<HomeEntrance>();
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
