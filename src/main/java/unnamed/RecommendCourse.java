package unnamed;

import com.yy.a.util.Parser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** A live course: the channel a teacher is live in, with the teacher's info */
public class RecommendCourse implements Serializable {

    public static class TeacherInfo implements Serializable {
        public long uid;
        public String name = "";
        public String title = "";
        public String portrait = "";
        public int level;
        public int championType;
    }

    public long id;
    public long sid;
    public long ssid;
    public String channelName = "";
    public int userCount;
    public int type;
    public TeacherInfo teacher = new TeacherInfo();
    /** the teacher on the mic: uid (timeMillis), portrait (name), nick (text) */
    public transient Parser.SyncState info = new Parser.SyncState();

    public String getPortrait() {
        return teacher.portrait;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getTeacherName() {
        return teacher.name;
    }

    public String getTeacherTitle() {
        return teacher.title;
    }

    public static RecommendCourse parse(JSONObject obj) {
        RecommendCourse course = new RecommendCourse();
        course.sid = obj.optLong("sid");
        course.ssid = obj.optLong("ssid", course.sid);
        course.id = obj.optLong("id", course.ssid);
        course.channelName = obj.optString("channelName");
        course.userCount = obj.optInt("users");
        course.type = obj.optInt("type");
        JSONObject t = obj.optJSONObject("teacher");
        if (t != null) {
            course.teacher.uid = t.optLong("uid");
            course.teacher.name = t.optString("name");
            course.teacher.title = t.optString("title");
            course.teacher.portrait = t.optString("portrait");
            course.teacher.level = t.optInt("level");
            course.teacher.championType = t.optInt("championType");
        }
        course.info.timeMillis = course.teacher.uid;
        course.info.name = course.teacher.portrait;
        course.info.text = course.teacher.name;
        return course;
    }

    public static List<RecommendCourse> parseList(JSONArray array) {
        List<RecommendCourse> courses = new ArrayList<RecommendCourse>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    courses.add(parse(obj));
                }
            }
        }
        return courses;
    }
}
