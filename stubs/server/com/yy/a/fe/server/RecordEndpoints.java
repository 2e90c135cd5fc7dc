/* Part of the backend stand-in (see BackendStandIn): the recorded-video area. Records and recommended courses come
 * from this area's data file (src/test/resources/server/record_data.json); each signed-in user's favourites and the
 * plays counted are kept:
 * - appdata.example /1.0/appdata/video/queryWithSubjects: a page of the records of a tab (type "daily", "technical",
 *   "stock", "industry", "other"; "" the recommended ones), newest first, with the recommended courses;
 *   /1.0/mobile/subject/getTokenAndTeacherInfo: a record's teacher;
 * - finance-embed.example /1.0/mobile/user/collect/query, save, deleteByVideoIds, isCollect: the signed-in user's
 *   favourites (newest first; a record is added once; taking out one that is not there is refused);
 *   user/upload/query: the records the user uploaded; video/play: counts a play; /1.0/subject/getDetail: a course's
 *   records.
 * A record is {id,title,coverUrl,url,playKey,category,ownerName,teacherName,teacherUid,publishTime,duration,playCount,
 * status,reviewStatus}; a course adds {name,updateTime}. */
package com.yy.a.fe.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RecordEndpoints implements BackendStandIn.Endpoints {

    static final String APPDATA = "appdata.example";
    static final String EMBED = "finance-embed.example";
    static final long DAY = 24L * 3600 * 1000;

    private final Map<Long, JsonObject> records = new LinkedHashMap<Long, JsonObject>();
    private final List<JsonObject> subjects = new ArrayList<JsonObject>();
    /** uid -> favourite record ids, newest first */
    private final Map<Long, List<Long>> favourites = new HashMap<Long, List<Long>>();
    private StandInData data;

    RecordEndpoints() {
        JsonObject own = TeacherEndpoints.load("/server/record_data.json");
        long now = System.currentTimeMillis();
        for (JsonElement e : own.getAsJsonArray("records")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("publishTime", now - r.get("ageDays").getAsLong() * DAY);
            records.put(r.get("id").getAsLong(), r);
        }
        for (JsonElement e : own.getAsJsonArray("subjects")) {
            subjects.add(e.getAsJsonObject());
        }
    }

    @Override
    public void register(BackendStandIn server, StandInData data) {
        this.data = data;
        server.route(APPDATA, "/1.0/appdata/video/queryWithSubjects", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                synchronized (RecordEndpoints.this) {
                    return queryWithSubjects(request);
                }
            }
        });
        server.route(APPDATA, "/1.0/mobile/subject/getTokenAndTeacherInfo", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject teacher = teacher(request.paramInt("teacherUid", 0));
                if (teacher == null) {
                    return StandInReply.fail(0, "没有这位老师");
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("token", "subject-" + teacher.get("uid").getAsLong());
                payload.add("teacher", teacher);
                return StandInReply.ok(payload);
            }
        });
        server.route(EMBED, new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                synchronized (RecordEndpoints.this) {
                    return embed(request);
                }
            }
        });
    }

    private StandInReply queryWithSubjects(StandInRequest request) {
        String type = request.param("type");
        type = type == null ? "" : type.replace("\"", "").trim();
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject r : records.values()) {
            boolean listed = type.length() == 0 ? r.has("recommend") && r.get("recommend").getAsBoolean()
                    : r.getAsJsonArray("types").contains(new com.google.gson.JsonPrimitive(type));
            if (listed) {
                found.add(r);
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(b.get("publishTime").getAsLong(), a.get("publishTime").getAsLong());
            }
        });
        JsonObject payload = new JsonObject();
        payload.add("videos", page(found, request.paramInt("startIndex", 0), request.paramInt("count", 20)));
        JsonArray courses = new JsonArray();
        for (JsonObject subject : subjects) {
            JsonObject record = records.get(subject.get("recordId").getAsLong());
            JsonObject course = out(record);
            course.addProperty("name", subject.get("name").getAsString());
            course.addProperty("updateTime", record.get("publishTime").getAsLong());
            courses.add(course);
        }
        payload.add("subjects", courses);
        return StandInReply.ok(payload);
    }

    private StandInReply embed(StandInRequest request) {
        String path = request.path;
        long self = request.signedInUid();
        JsonObject payload = new JsonObject();
        if (path.equals("/1.0/mobile/video/play")) {
            JsonObject r = records.get(request.dataLong("videoId", 0));
            if (r == null) {
                return StandInReply.fail(0, "没有这个视频");
            }
            r.addProperty("playCount", r.get("playCount").getAsInt() + 1);
            payload.addProperty("playCount", r.get("playCount").getAsInt());
            return StandInReply.ok(payload);
        }
        if (path.equals("/1.0/subject/getDetail")) {
            long subjectId = request.dataLong("subjectId", 0);
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject r : records.values()) {
                if (r.has("subjectId") && r.get("subjectId").getAsLong() == subjectId) {
                    found.add(r);
                }
            }
            payload.addProperty("subjectId", subjectId);
            payload.add("videos", page(found, request.dataInt("start", 0), request.dataInt("count", 30)));
            return StandInReply.ok(payload);
        }
        if (!path.startsWith("/1.0/mobile/user/")) {
            return StandInReply.notFound(request.host + path);
        }
        if (self == 0) {
            return StandInReply.fail(0, "请先登录");
        }
        List<Long> mine = favourites.get(self);
        if (mine == null) {
            mine = new ArrayList<Long>();
            favourites.put(self, mine);
        }
        String method = path.substring("/1.0/mobile/user/".length());
        if (method.equals("collect/query")) {
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (Long id : mine) {
                found.add(records.get(id));
            }
            payload.add("videos", page(found, request.dataInt("startIndex", 0), request.dataInt("count", 10)));
        } else if (method.equals("upload/query")) {
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject r : records.values()) {
                if (r.has("ownerUid") && r.get("ownerUid").getAsLong() == self) {
                    found.add(r);
                }
            }
            Collections.reverse(found);
            payload.add("videos", page(found, request.dataInt("startIndex", 0), request.dataInt("count", 10)));
        } else if (method.equals("collect/save") || method.equals("collect/deleteByVideoIds")) {
            boolean save = method.equals("collect/save");
            JsonArray ids = request.data().has("videoIds") ? request.data().getAsJsonArray("videoIds") : new JsonArray();
            if (ids.size() == 0) {
                return StandInReply.fail(0, "没有视频");
            }
            for (JsonElement e : ids) {
                Long id = e.getAsLong();
                if (!records.containsKey(id)) {
                    return StandInReply.fail(0, "没有这个视频");
                }
                if (save ? mine.contains(id) : !mine.contains(id)) {
                    return StandInReply.fail(0, save ? "已经收藏过了" : "没有收藏这个视频");
                }
            }
            for (JsonElement e : ids) {
                Long id = e.getAsLong();
                if (save) {
                    mine.add(0, id);
                } else {
                    mine.remove(id);
                }
            }
        } else if (method.equals("isCollect")) {
            payload.addProperty("isCollect", mine.contains(request.dataLong("videoId", 0)));
        } else {
            return StandInReply.notFound(request.host + path);
        }
        return StandInReply.ok(payload);
    }

    private JsonArray page(List<JsonObject> list, int start, int count) {
        JsonArray array = new JsonArray();
        for (int i = Math.max(0, start); i < list.size() && array.size() < count; i++) {
            array.add(out(list.get(i)));
        }
        return array;
    }

    /** a record as the app reads it */
    private JsonObject out(JsonObject r) {
        JsonObject o = new JsonObject();
        long id = r.get("id").getAsLong();
        o.addProperty("id", id);
        o.addProperty("title", r.get("title").getAsString());
        o.addProperty("coverUrl", "http://img.example/v/" + id + ".png");
        o.addProperty("url", "http://vod.videocloud.example/" + r.get("playKey").getAsString() + ".mp4");
        o.addProperty("playKey", r.get("playKey").getAsString());
        o.addProperty("category", r.has("category") ? r.get("category").getAsInt() : 0);
        o.addProperty("ownerName", r.has("ownerName") ? r.get("ownerName").getAsString() : "");
        o.addProperty("teacherName", r.has("teacherName") ? r.get("teacherName").getAsString() : "");
        o.addProperty("teacherUid", r.has("teacherUid") ? r.get("teacherUid").getAsLong() : 0);
        o.addProperty("publishTime", r.get("publishTime").getAsLong());
        o.addProperty("duration", r.get("duration").getAsLong());
        o.addProperty("playCount", r.get("playCount").getAsInt());
        o.addProperty("status", 6);
        o.addProperty("reviewStatus", r.has("reviewStatus") ? r.get("reviewStatus").getAsInt() : 6);
        return o;
    }

    private JsonObject teacher(long uid) {
        for (JsonElement e : data != null ? data.array("teachers") : new JsonArray()) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("uid").getAsLong() == uid) {
                JsonObject teacher = new JsonObject();
                teacher.addProperty("uid", uid);
                teacher.addProperty("name", t.get("name").getAsString());
                return teacher;
            }
        }
        return null;
    }
}
