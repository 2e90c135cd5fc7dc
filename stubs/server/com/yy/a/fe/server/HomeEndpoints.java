/* Part of the backend stand-in (see BackendStandIn): the home tab, answered from data.json's "home" and "channels".
 * The answers carry the fields the app's parsers read (PageTagsCallback, HomeCallback → HomePageData, BannerCallback):
 *  - ads.portal.example/1.0/pageTag/getAllTags: {"data":{"code":1,"tags":[{id,name}]}} (HomeItem.parse)
 *  - ads.portal.example/1.0/adver/batchGetAdvers: {"data":{"code":1,"advers":[{id,name,type (1 web page, 2 channel),
 *    url,channelId,image}]}}
 *  - appdata.market.example/v3/appdata/homepage: {"data":{"code":1,"advers":[..],"entrances":[{id,name,title,type,url}],
 *    "courses":[..as LiveEndpoints..]}} */
package com.yy.a.fe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class HomeEndpoints implements BackendStandIn.Endpoints {

    @Override
    public void register(BackendStandIn server, final StandInData data) {
        server.route("ads.portal.example", "/1.0/pageTag/getAllTags", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject payload = new JsonObject();
                payload.add("tags", data.object("home").get("tags"));
                return StandInReply.ok(payload);
            }
        });
        server.route("ads.portal.example", "/1.0/adver/batchGetAdvers", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject payload = new JsonObject();
                payload.add("advers", data.object("home").get("banners"));
                return StandInReply.ok(payload);
            }
        });
        server.route("appdata.market.example", "/v3/appdata/homepage", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject home = data.object("home");
                JsonArray courses = new JsonArray();
                for (JsonElement e : data.array("channels")) {
                    courses.add(LiveEndpoints.course(data, e.getAsJsonObject()));
                }
                JsonObject payload = new JsonObject();
                payload.add("advers", home.get("banners"));
                payload.add("entrances", home.get("entrances"));
                payload.add("courses", courses);
                return StandInReply.ok(payload);
            }
        });
    }
}
