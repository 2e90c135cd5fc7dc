package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** The stock live courses by id, and their id orders: default, newest, by people, by level */
public class StockLiveData {
    public Map<Long, RecommendCourse> itemsById = new HashMap<Long, RecommendCourse>();
    public List<Long> defaultIds = new ArrayList<Long>();
    public List<Long> sortIds1 = new ArrayList<Long>();
    public List<Long> sortIds2 = new ArrayList<Long>();
    public List<Long> sortIds3 = new ArrayList<Long>();

    public static StockLiveData parse(JSONObject data) {
        StockLiveData result = new StockLiveData();
        for (RecommendCourse course : RecommendCourse.parseList(data.optJSONArray("courses"))) {
            result.itemsById.put(course.id, course);
        }
        result.defaultIds = ids(data.optJSONArray("defaultIds"));
        result.sortIds1 = ids(data.optJSONArray("sortIds1"));
        result.sortIds2 = ids(data.optJSONArray("sortIds2"));
        result.sortIds3 = ids(data.optJSONArray("sortIds3"));
        return result;
    }

    private static List<Long> ids(JSONArray array) {
        List<Long> ids = new ArrayList<Long>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optLong(i));
            }
        }
        return ids;
    }
}
