package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A recommended course: a recorded video picked out, with its course name and when the course was last updated. */
public class CourseVideo extends RecordItem {
    public String name = "";
    public long updateTime;

    public static CourseVideo fromJson(JSONObject json) {
        CourseVideo course = new CourseVideo();
        RecordItem item = RecordItem.fromJson(json);
        course.id = item.id;
        course.title = item.title;
        course.coverUrl = item.coverUrl;
        course.url = item.url;
        course.playKey = item.playKey;
        course.category = item.category;
        course.ownerName = item.ownerName;
        course.teacherName = item.teacherName;
        course.teacherUid = item.teacherUid;
        course.publishTime = item.publishTime;
        course.duration = item.duration;
        course.playCount = item.playCount;
        course.status = item.status;
        course.reviewStatus = item.reviewStatus;
        course.name = json.optString("name", item.title);
        course.updateTime = json.optLong("updateTime", item.publishTime);
        return course;
    }

    public static List<CourseVideo> listFromJson(JSONArray array) {
        List<CourseVideo> courses = new ArrayList<CourseVideo>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                courses.add(fromJson(json));
            }
        }
        return courses;
    }
}
