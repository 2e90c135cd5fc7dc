package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** A page tag (category) of the live list and the home page: id (also its type), name */
public class HomeItem implements Serializable {
    public int id;
    public int type;
    public String name;
    public String title;

    public HomeItem() {
    }

    public HomeItem(int id, String name) {
        this.id = id;
        this.type = id;
        this.name = name;
        this.title = name;
    }

    public static HomeItem parse(JSONObject obj) {
        return new HomeItem(obj.optInt("id"), obj.optString("name"));
    }

    public static List<HomeItem> parseList(JSONArray array) {
        List<HomeItem> items = new ArrayList<HomeItem>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    items.add(parse(obj));
                }
            }
        }
        return items;
    }
}
