/* Part of the backend stand-in (see BackendStandIn): the live tab's pages. appdata subStockPage/subGoldPage give the
 * live courses as StockPageCallback/GoldPageCallback read them: {"data":{"code":1,"courses":[{id,sid,ssid,
 * channelName,users,type,teacher:{uid,name,title,portrait,level,championType}}],"defaultIds":[..],"sortIds1":[..]
 * (newest),"sortIds2":[..] (most people),"sortIds3":[..] (teacher level)}}. */
package com.yy.a.fe.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class LiveEndpoints implements BackendStandIn.Endpoints {

    @Override
    public void register(BackendStandIn server, final StandInData data) {
        server.route("appdata.example", "/v2/appdata/subStockPage", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                return StandInReply.ok(page(data, "stock"));
            }
        });
        server.route("appdata.example", "/v2/appdata/subGoldPage", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                return StandInReply.ok(page(data, "gold"));
            }
        });
    }

    static JsonObject course(StandInData data, JsonObject channel) {
        JsonObject course = new JsonObject();
        course.add("id", channel.get("id"));
        course.add("sid", channel.get("sid"));
        course.add("ssid", channel.get("ssid"));
        course.add("channelName", channel.get("liveName"));
        course.add("users", channel.get("users"));
        course.add("type", channel.get("type"));
        JsonObject teacher = data.find("teachers", "uid", channel.get("teacherUid").getAsString());
        if (teacher != null) {
            JsonObject t = new JsonObject();
            for (String key : new String[]{"uid", "name", "title", "portrait", "level", "championType"}) {
                t.add(key, teacher.get(key));
            }
            course.add("teacher", t);
        }
        return course;
    }

    private static JsonObject page(final StandInData data, String tabId) {
        List<JsonObject> channels = new ArrayList<JsonObject>();
        for (JsonElement e : data.array("channels")) {
            if (tabId.equals(e.getAsJsonObject().get("tabId").getAsString())) {
                channels.add(e.getAsJsonObject());
            }
        }
        JsonArray courses = new JsonArray();
        for (JsonObject channel : channels) {
            courses.add(course(data, channel));
        }
        JsonObject page = new JsonObject();
        page.add("courses", courses);
        page.add("defaultIds", ids(channels));
        // newest: the shortest time on air first
        page.add("sortIds1", ids(sorted(channels, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return a.get("liveTime").getAsInt() - b.get("liveTime").getAsInt();
            }
        })));
        page.add("sortIds2", ids(sorted(channels, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return b.get("users").getAsInt() - a.get("users").getAsInt();
            }
        })));
        page.add("sortIds3", ids(sorted(channels, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return level(data, b) - level(data, a);
            }
        })));
        return page;
    }

    private static int level(StandInData data, JsonObject channel) {
        JsonObject teacher = data.find("teachers", "uid", channel.get("teacherUid").getAsString());
        return teacher == null ? 0 : teacher.get("level").getAsInt();
    }

    private static List<JsonObject> sorted(List<JsonObject> channels, Comparator<JsonObject> order) {
        List<JsonObject> copy = new ArrayList<JsonObject>(channels);
        Collections.sort(copy, order);
        return copy;
    }

    private static JsonArray ids(List<JsonObject> channels) {
        JsonArray ids = new JsonArray();
        for (JsonObject channel : channels) {
            ids.add(channel.get("id"));
        }
        return ids;
    }
}
