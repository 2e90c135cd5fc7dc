/* Part of the backend stand-in (see BackendStandIn): what the app asks for while it starts (FEAppModel and its
 * LiveTabManager): the live channel lists by tab (live.example/static/pagingData). */
package com.yy.a.fe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class AppEndpoints implements BackendStandIn.Endpoints {

    private static final String[] TABS = {"stock", "gold", "extra"};

    @Override
    public void register(BackendStandIn server, final StandInData data) {
        // {"data":[{"pId","tabId","liveList":[{pId,tabId,liveName,sid,asid,ssid,users,liveTime,thumb,tag}]}]}
        server.route("live.example", "/static/pagingData", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                String tabId = request.param("tabId");
                int start = request.paramInt("start", 0);
                int pageSize = request.paramInt("pageSize", 16);
                JsonArray tabs = new JsonArray();
                for (String tab : TABS) {
                    if ("all".equals(tabId) || tab.equals(tabId)) {
                        tabs.add(category(data, tab, start, pageSize));
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("data", tabs);
                return StandInReply.json(answer);
            }
        });
    }

    private static JsonObject category(StandInData data, String tabId, int start, int pageSize) {
        JsonArray lives = new JsonArray();
        int index = 0;
        for (JsonElement e : data.array("channels")) {
            JsonObject channel = e.getAsJsonObject();
            if (!tabId.equals(channel.get("tabId").getAsString())) {
                continue;
            }
            if (index++ < start || lives.size() >= pageSize) {
                continue;
            }
            JsonObject live = new JsonObject();
            live.addProperty("pId", "0");
            live.addProperty("tabId", tabId);
            for (String key : new String[]{"liveName", "sid", "asid", "ssid", "users", "liveTime", "thumb", "tag"}) {
                live.add(key, channel.get(key));
            }
            lives.add(live);
        }
        JsonObject category = new JsonObject();
        category.addProperty("pId", "0");
        category.addProperty("tabId", tabId);
        category.add("liveList", lives);
        return category;
    }
}
