package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The home page: banners (advers), entrances and the channels live now (courses) */
public class HomePageData implements Serializable {
    public List<HomeBanner> banners = new ArrayList<HomeBanner>();
    public List<HomeEntrance> entrances = new ArrayList<HomeEntrance>();
    public List<RecommendCourse> lives = new ArrayList<RecommendCourse>();

    public static HomePageData parse(JSONObject data) {
        HomePageData page = new HomePageData();
        page.banners = HomeBanner.parseList(data.optJSONArray("advers"));
        page.entrances = HomeEntrance.parseList(data.optJSONArray("entrances"));
        JSONArray lives = data.optJSONArray("courses");
        if (lives != null) {
            for (int i = 0; i < lives.length(); i++) {
                JSONObject json = lives.optJSONObject(i);
                if (json == null) {
                    continue;
                }
                RecommendCourse course = new RecommendCourse();
                course.id = json.optLong("id");
                course.sid = json.optLong("sid");
                course.ssid = json.optLong("ssid", course.sid);
                course.channelName = json.optString("channelName");
                course.userCount = json.optInt("users");
                course.type = json.optInt("type");
                JSONObject teacher = json.optJSONObject("teacher");
                if (teacher != null) {
                    course.teacher.uid = teacher.optLong("uid");
                    course.teacher.name = teacher.optString("name");
                    course.teacher.title = teacher.optString("title");
                    course.teacher.portrait = teacher.optString("portrait");
                }
                page.lives.add(course);
            }
        }
        return page;
    }
}
