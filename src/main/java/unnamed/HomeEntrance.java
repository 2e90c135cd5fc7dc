package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An entrance of the home page: an app function (type "app", action e.g. action_sign_reward) or a web page ("html5") */
public class HomeEntrance implements Serializable {
    public static final String TYPE_APP = "app";
    public static final String TYPE_HTML5 = "html5";

    private long id;
    private String name = "";
    private String url = "";
    private String iconUrl = "";
    private String type = TYPE_APP;
    private String action = "";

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

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public boolean isHtml5() {
        return TYPE_HTML5.equals(type);
    }

    public static HomeEntrance parse(JSONObject json) {
        HomeEntrance entrance = new HomeEntrance();
        entrance.id = json.optLong("id");
        entrance.name = json.optString("name");
        entrance.url = json.optString("url");
        entrance.iconUrl = json.optString("iconUrl");
        entrance.type = json.optString("type", TYPE_APP);
        entrance.action = json.optString("action");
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
