/* Part of the backend stand-in (see BackendStandIn): the teacher area. Teachers (finance-api getRankList, getGuruList,
 * mobile/teacher/detail; appdata-api getUserInfoPageView) are data.json's teachers with the details of this area's
 * file (src/test/resources/server/teacher_data.json) and their live channel from data.json's channels. A guru is
 * {uid,nickName,headUrl,certNo,goodAt,belongTo,liveOn,liveSid,liveSsid,brief,authType,authStatus,fans,rank}.
 * A teacher's videos (getGuruVideoList, getGuruVideoRecommendList; video/addOnePlay counts a play, kept) are
 * data.json's videos. Follows (social-api /1.0/weibo/checkFollow, addFollow, cancelFollow, mobile/getFollowUserList) are kept per signed-in
 * user: following needs a sign and a known teacher; following twice or cancelling what is not followed is refused.
 * It also registers the strategies (StrategyEndpoints) and the master plans, coupons and orders (PlanEndpoints). */
package com.yy.a.fe.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class TeacherEndpoints implements BackendStandIn.Endpoints {

    static final String FINANCE = "finance-api.example";
    static final String SOCIAL = "social-api.example";

    private final JsonObject own;
    private final Map<Long, List<Long>> follows = new HashMap<Long, List<Long>>();
    private final Map<Long, Integer> extraPlays = new HashMap<Long, Integer>();
    private final StrategyEndpoints strategies = new StrategyEndpoints(this);
    private final PlanEndpoints plans = new PlanEndpoints(this);
    private StandInData data;

    TeacherEndpoints() {
        own = load("/server/teacher_data.json");
    }

    PlanEndpoints plans() {
        return plans;
    }

    static JsonObject load(String resource) {
        InputStream in = TeacherEndpoints.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("no " + resource + " on the class path");
        }
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        try {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    JsonObject own() {
        return own;
    }

    @Override
    public void register(BackendStandIn server, final StandInData data) {
        this.data = data;
        strategies.register(server, data);
        plans.register(server, data);
        server.route(FINANCE, "/1.0/getRankList", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject payload = new JsonObject();
                JsonArray codes = request.data().has("rankCode") ? request.data().getAsJsonArray("rankCode") : new JsonArray();
                for (JsonElement code : codes) {
                    JsonArray list = new JsonArray();
                    for (JsonObject guru : gurus()) {
                        if (guru.getAsJsonArray("rankCodes").contains(code)) {
                            JsonObject entry = guru.deepCopy();
                            entry.remove("rankCodes");
                            entry.addProperty("rank", list.size() + 1);
                            list.add(entry);
                        }
                    }
                    payload.add(code.getAsString(), list);
                }
                return StandInReply.ok(payload);
            }
        });
        server.route(FINANCE, "/1.0/getGuruList", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                List<JsonObject> all = gurus();
                int start = Math.max(0, request.dataInt("startIndex", 0));
                int count = request.dataInt("count", 10);
                if (count <= 0) {
                    return StandInReply.fail(2, "count must be positive");
                }
                int end = Math.min(all.size(), start + count);
                JsonArray list = new JsonArray();
                for (int i = start; i < end; i++) {
                    JsonObject guru = all.get(i).deepCopy();
                    guru.remove("rankCodes");
                    guru.addProperty("rank", i + 1);
                    list.add(guru);
                }
                JsonObject payload = new JsonObject();
                payload.add("guruList", list);
                payload.addProperty("actualStartIndex", Math.min(start, all.size()));
                payload.addProperty("actualEndIndex", Math.max(end, Math.min(start, all.size())));
                payload.addProperty("totalCount", all.size());
                return StandInReply.ok(payload);
            }
        });
        server.route(FINANCE, "/1.0/mobile/teacher/detail", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject guru = guru(request.dataLong("teacherUid", 0));
                if (guru == null) {
                    return StandInReply.fail(2, "unknown teacher");
                }
                JsonObject payload = new JsonObject();
                payload.add("teacher", guru);
                return StandInReply.ok(payload);
            }
        });
        server.route("appdata-api.example", "/1.0/appdata/getUserInfoPageView", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.uid();
                JsonObject info = guru(uid);
                if (info == null && data.user(uid) != null) {
                    info = data.user(uid).deepCopy();
                }
                if (info == null) {
                    return StandInReply.fail(2, "unknown user");
                }
                JsonObject payload = new JsonObject();
                payload.add("userInfo", info);
                return StandInReply.ok(payload);
            }
        });
        server.route(FINANCE, "/1.0/getGuruVideoList", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.dataLong("uid", 0);
                if (guru(uid) == null) {
                    return StandInReply.fail(2, "unknown teacher");
                }
                return videos(uid, request.dataInt("startIndex", 0), request.dataInt("count", 10));
            }
        });
        server.route(FINANCE, "/1.0/getGuruVideoRecommendList", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                return videos(0, request.dataInt("startIndex", 0), request.dataInt("count", 10));
            }
        });
        server.route(FINANCE, "/1.0/video/addOnePlay", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long id = request.dataLong("videoId", 0);
                JsonObject video = data.find("videos", "id", String.valueOf(id));
                if (video == null) {
                    return StandInReply.fail(2, "unknown video");
                }
                int plays;
                synchronized (extraPlays) {
                    Integer extra = extraPlays.get(id);
                    plays = extra == null ? 1 : extra + 1;
                    extraPlays.put(id, plays);
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("videoId", id);
                payload.addProperty("playCount", video.get("plays").getAsInt() + plays);
                return StandInReply.ok(payload);
            }
        });
        server.route(SOCIAL, "/1.0/weibo/checkFollow", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.dataLong("uid", 0);
                if (uid == 0) {
                    uid = request.signedInUid();
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("isFollow", followsOf(uid).contains(request.dataLong("targetId", 0)));
                return StandInReply.ok(payload);
            }
        });
        server.route(SOCIAL, "/1.0/weibo/addFollow", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.signedInUid();
                long target = request.dataLong("targetId", 0);
                if (uid == 0) {
                    return StandInReply.fail(-1, "not signed in");
                }
                if (guru(target) == null) {
                    return StandInReply.fail(2, "unknown teacher " + target);
                }
                synchronized (follows) {
                    List<Long> list = followsOf(uid);
                    if (list.contains(target)) {
                        return StandInReply.fail(3, "already followed");
                    }
                    list.add(0, target);
                }
                return StandInReply.ok(null);
            }
        });
        server.route(SOCIAL, "/1.0/weibo/cancelFollow", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.signedInUid();
                long target = request.dataLong("targetId", 0);
                if (uid == 0) {
                    return StandInReply.fail(-1, "not signed in");
                }
                synchronized (follows) {
                    if (!followsOf(uid).remove(Long.valueOf(target))) {
                        return StandInReply.fail(4, "not followed");
                    }
                }
                return StandInReply.ok(null);
            }
        });
        server.route(SOCIAL, "/1.0/weibo/mobile/getFollowUserList", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long owner = request.dataLong("ownerUid", 0);
                if (owner == 0) {
                    owner = request.signedInUid();
                }
                List<Long> list;
                synchronized (follows) {
                    list = new ArrayList<Long>(followsOf(owner));
                }
                int start = Math.max(0, request.dataInt("startIndex", 0));
                int count = request.dataInt("count", 10);
                JsonArray users = new JsonArray();
                for (int i = start; i < list.size() && users.size() < count; i++) {
                    JsonObject guru = guru(list.get(i));
                    if (guru != null) {
                        users.add(guru);
                    }
                }
                JsonObject payload = new JsonObject();
                payload.add("userList", users);
                payload.addProperty("totalCount", list.size());
                return StandInReply.ok(payload);
            }
        });
    }

    /** a page of a teacher's videos (teacher 0: all, most played first) from data.json's videos */
    private StandInReply videos(long teacher, int start, int count) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : data.array("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (teacher == 0 || v.get("teacherUid").getAsLong() == teacher) {
                list.add(v);
            }
        }
        if (teacher == 0) {
            java.util.Collections.sort(list, new java.util.Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return b.get("plays").getAsInt() - a.get("plays").getAsInt();
                }
            });
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, start); i < list.size() && page.size() < count; i++) {
            JsonObject v = list.get(i);
            JsonObject video = new JsonObject();
            long id = v.get("id").getAsLong();
            video.addProperty("id", id);
            video.add("teacherUid", v.get("teacherUid"));
            video.add("title", v.get("title"));
            video.add("playKey", v.get("playKey"));
            video.addProperty("url", "http://vod.videocloud.example/" + v.get("playKey").getAsString());
            video.add("coverUrl", v.get("cover"));
            video.add("duration", v.get("duration"));
            synchronized (extraPlays) {
                Integer extra = extraPlays.get(id);
                video.addProperty("playCount", v.get("plays").getAsInt() + (extra == null ? 0 : extra));
            }
            page.add(video);
        }
        JsonObject payload = new JsonObject();
        payload.add("videoList", page);
        payload.addProperty("totalCount", list.size());
        return StandInReply.ok(payload);
    }

    /** the teachers the user follows (kept; newest first) */
    List<Long> followsOf(long uid) {
        synchronized (follows) {
            List<Long> list = follows.get(uid);
            if (list == null) {
                list = new ArrayList<Long>();
                follows.put(uid, list);
            }
            return list;
        }
    }

    /** every teacher as a guru, in the file's order */
    List<JsonObject> gurus() {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : own.getAsJsonArray("teachers")) {
            list.add(guruOf(e.getAsJsonObject()));
        }
        return list;
    }

    /** the teacher as a guru, or null */
    JsonObject guru(long uid) {
        for (JsonElement e : own.getAsJsonArray("teachers")) {
            if (e.getAsJsonObject().get("uid").getAsLong() == uid) {
                JsonObject guru = guruOf(e.getAsJsonObject());
                guru.remove("rankCodes");
                return guru;
            }
        }
        return null;
    }

    private JsonObject guruOf(JsonObject detail) {
        long uid = detail.get("uid").getAsLong();
        JsonObject base = data.find("teachers", "uid", String.valueOf(uid));
        JsonObject guru = new JsonObject();
        guru.addProperty("uid", uid);
        guru.addProperty("nickName", base != null ? base.get("name").getAsString() : String.valueOf(uid));
        guru.addProperty("headUrl", base != null ? base.get("portrait").getAsString() : "");
        guru.addProperty("brief", base != null ? base.get("intro").getAsString() : "");
        guru.addProperty("fans", base != null ? base.get("fans").getAsLong() : 0);
        guru.addProperty("certNo", detail.get("certNo").getAsString());
        guru.addProperty("goodAt", detail.get("goodAt").getAsString());
        guru.addProperty("authType", detail.get("authType").getAsInt());
        guru.addProperty("authStatus", detail.get("authStatus").getAsInt());
        boolean liveOn = detail.get("liveOn").getAsBoolean();
        JsonObject channel = data.find("channels", "teacherUid", String.valueOf(uid));
        guru.addProperty("liveOn", liveOn && channel != null);
        guru.addProperty("belongTo", channel != null ? channel.get("sid").getAsLong() : 0);
        guru.addProperty("liveSid", liveOn && channel != null ? channel.get("sid").getAsLong() : -1);
        guru.addProperty("liveSsid", liveOn && channel != null ? channel.get("ssid").getAsLong() : -1);
        guru.addProperty("liveStatus", liveOn && channel != null ? 6 : 0);
        guru.add("rankCodes", detail.getAsJsonArray("rankCodes").deepCopy());
        return guru;
    }
}
