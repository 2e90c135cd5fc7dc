/* Part of the backend stand-in (see BackendStandIn): the channel area. The live list (live.example pagingData: the
 * channels of data.json by tab), channel infos and the teacher on the mic (api.example batchGetChannelInfo,
 * getAssembleFlexTeacherList, teacherstudent/isWhiteUser), bulletins (api.finance.example queryChannelBulletins), the
 * trading calls (finance.example /1.0/shout/*), disciples and
 * master fees (finance.example /1.0/teacherstudent/*), godfather standing (feed.example /1.0/weibo/godfather/*) and the
 * Y-coin wallet (wallet.example /tutor/*; the balance, t_my_yb, is the account endpoints'; paying a master fee, confirming an order, the top-up page, which
 * never gets paid here). What changes (subscriptions, Y-coins, disciples) is kept in ChannelState, shared with the
 * gift service of the native stand-in; channel_data.json holds what data.json has not. */
package com.yy.a.fe.server;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yy.sdk.shadows.YySdkStandIn;

class ChannelEndpoints implements BackendStandIn.Endpoints {

    private static final String FINANCE = "finance.example";

    @Override
    public void register(BackendStandIn server, final StandInData data) {
        ChannelState.reset(data);

        server.route("live.example", "/static/pagingData", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                return StandInReply.json(pagingData(data, r.param("tabId"), r.paramInt("start", 0), r.paramInt("pageSize", 16)));
            }
        });
        server.route("api.example", "/1.0/batchGetChannelInfo", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                JsonArray infos = new JsonArray();
                JsonElement sids = r.data().get("sids");
                if (sids != null && sids.isJsonArray()) {
                    for (JsonElement sid : sids.getAsJsonArray()) {
                        JsonObject info = channelInfo(data, sid.getAsLong());
                        if (info != null) {
                            infos.add(info);
                        }
                    }
                }
                JsonObject payload = new JsonObject();
                payload.add("channelList", infos);
                return StandInReply.ok(payload);
            }
        });
        server.route("api.example", "/1.0/getAssembleFlexTeacherList", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                JsonArray list = new JsonArray();
                JsonElement uids = r.data().get("uids");
                for (JsonElement uid : uids != null && uids.isJsonArray() ? uids.getAsJsonArray() : new JsonArray()) {
                    JsonObject t = data.find("teachers", "uid", uid.getAsString());
                    if (t != null) {
                        JsonObject o = new JsonObject();
                        o.add("uid", t.get("uid"));
                        o.add("nick", t.get("name"));
                        o.add("title", t.get("title"));
                        o.add("portrait", t.get("portrait"));
                        list.add(o);
                    }
                }
                JsonObject payload = new JsonObject();
                payload.add("teacherList", list);
                return StandInReply.ok(payload);
            }
        });
        server.route("api.example", "/1.0/teacherstudent/isWhiteUser", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                long uid = r.dataLong("uid", 0);
                boolean white = false;
                for (JsonElement e : ChannelState.get().channelData.getAsJsonArray("whiteUsers")) {
                    white |= e.getAsLong() == uid;
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("isWhite", white);
                return StandInReply.ok(payload);
            }
        });
        server.route("api.finance.example", "/1.0/queryChannelBulletins", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                long sid = r.dataLong("sid", 0);
                long tid = r.dataLong("tid", 0);
                JsonObject bulletins = ChannelState.get().channelData.getAsJsonObject("bulletins");
                JsonElement text = bulletins.get(String.valueOf(sid));
                if (text == null) {
                    text = bulletins.get(String.valueOf(tid));
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("content", text == null ? "" : text.getAsString());
                return StandInReply.ok(payload);
            }
        });
        registerShouts(server, data);
        registerMaster(server, data);
        registerWallet(server);
    }

    // ------------------------------------------------------------------ live list and channel infos

    static JsonObject live(JsonObject channel, String pId) {
        JsonObject live = new JsonObject();
        live.addProperty("pId", pId);
        live.add("tabId", channel.get("tabId"));
        live.add("liveName", channel.get("liveName"));
        live.add("sid", channel.get("sid"));
        live.add("asid", channel.get("asid"));
        live.add("ssid", channel.get("ssid"));
        live.add("users", channel.get("users"));
        live.add("liveTime", channel.get("liveTime"));
        live.add("thumb", channel.get("thumb"));
        live.add("tag", channel.get("tag"));
        return live;
    }

    private static JsonObject category(StandInData data, String channelTab, String categoryTab, int start, int pageSize) {
        JsonArray lives = new JsonArray();
        int i = 0;
        for (JsonElement e : data.array("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (!channelTab.equals(c.get("tabId").getAsString())) {
                continue;
            }
            if (i >= start && lives.size() < pageSize) {
                lives.add(live(c, categoryTab));
            }
            i++;
        }
        JsonObject category = new JsonObject();
        category.addProperty("pId", "0");
        category.addProperty("tabId", categoryTab);
        category.add("liveList", lives);
        return category;
    }

    /** {"data":[{pId,tabId,liveList:[...]}]}: "all" has a category per module, the others their module's page */
    static JsonObject pagingData(StandInData data, String tabId, int start, int pageSize) {
        JsonArray categories = new JsonArray();
        if ("all".equals(tabId)) {
            categories.add(category(data, "stock", "mstock", 0, pageSize));
            categories.add(category(data, "gold", "mgold", 0, pageSize));
        } else if ("stock".equals(tabId)) {
            categories.add(category(data, "stock", "mstock", start, pageSize));
        } else if ("gold".equals(tabId)) {
            categories.add(category(data, "gold", "mgold", start, pageSize));
        } else {
            categories.add(category(data, String.valueOf(tabId), "mextra", start, pageSize));
        }
        JsonObject page = new JsonObject();
        page.add("data", categories);
        page.addProperty("tabId", tabId);
        return page;
    }

    static JsonObject channelInfo(StandInData data, long sid) {
        for (JsonElement e : data.array("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("sid").getAsLong() == sid || c.get("ssid").getAsLong() == sid) {
                JsonObject info = new JsonObject();
                info.add("sid", c.get("sid"));
                info.add("ssid", c.get("ssid"));
                info.add("users", c.get("users"));
                info.add("channelName", c.get("liveName"));
                info.add("imageUrl", c.get("thumb"));
                return info;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ trading calls (喊单)

    private static long time(JsonObject shout) {
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss").parse(shout.get("publishTime").getAsString()).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private static JsonArray shoutsOf(List<Long> sids, long since) {
        JsonArray list = new JsonArray();
        for (JsonElement e : ChannelState.get().shouts()) {
            JsonObject s = e.getAsJsonObject();
            if (sids.contains(s.get("sid").getAsLong()) && time(s) > since) {
                list.add(s);
            }
        }
        return list;
    }

    private static void registerShouts(BackendStandIn server, final StandInData data) {
        final String base = "/1.0/shout/";
        server.route(FINANCE, base + "getValSubShouts", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                JsonObject payload = new JsonObject();
                payload.add("shoutList", shoutsOf(ChannelState.get().subscribed(r.signedInUid()), 0));
                return StandInReply.ok(payload);
            }
        });
        server.route(FINANCE, base + "getLatestValSubShouts", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                JsonObject payload = new JsonObject();
                payload.add("shoutList", shoutsOf(ChannelState.get().subscribed(r.signedInUid()), r.dataLong("since", 0)));
                payload.add("deletedList", new JsonArray());
                return StandInReply.ok(payload);
            }
        });
        server.route(FINANCE, base + "getChannelShouts", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                List<Long> sids = new java.util.ArrayList<Long>();
                sids.add(r.dataLong("sid", 0));
                JsonObject payload = new JsonObject();
                payload.add("shoutList", shoutsOf(sids, 0));
                return StandInReply.ok(payload);
            }
        });
        server.route(FINANCE, base + "getSubChannels", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                JsonArray sids = new JsonArray();
                for (Long sid : ChannelState.get().subscribed(r.signedInUid())) {
                    sids.add(sid);
                }
                JsonObject payload = new JsonObject();
                payload.add("sidList", sids);
                return StandInReply.ok(payload);
            }
        });
        server.route(FINANCE, base + "getTopChannels", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                JsonArray infos = new JsonArray();
                for (JsonElement e : ChannelState.get().channelData.getAsJsonArray("goldChannels")) {
                    JsonObject info = channelInfo(data, e.getAsLong());
                    if (info != null) {
                        infos.add(info);
                    }
                }
                JsonObject payload = new JsonObject();
                payload.add("channelList", infos);
                return StandInReply.ok(payload);
            }
        });
        server.route(FINANCE, base + "subscribe", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                long uid = r.signedInUid();
                long sid = r.dataLong("sid", 0);
                if (uid == 0 || channelInfo(data, sid) == null) {
                    return StandInReply.fail(0, "not signed in or no such channel");
                }
                ChannelState.get().subscribe(uid, sid);
                return StandInReply.ok(null);
            }
        });
        server.route(FINANCE, base + "unsubscribe", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                long uid = r.signedInUid();
                if (uid == 0 || !ChannelState.get().unsubscribe(uid, r.dataLong("sid", 0))) {
                    return StandInReply.fail(0, "not subscribed");
                }
                return StandInReply.ok(null);
            }
        });
        server.route(FINANCE, base + "isSubscribed", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                JsonObject payload = new JsonObject();
                payload.addProperty("isSubscr",
                        ChannelState.get().subscribed(r.signedInUid()).contains(r.dataLong("sid", 0)) ? 1 : 0);
                return StandInReply.ok(payload);
            }
        });
        server.route(FINANCE, base + "isStockModule", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                JsonObject o = new JsonObject();
                o.addProperty("isStockModule", !ChannelState.get().isGold(r.dataLong("sid", 0)));
                return StandInReply.json(o);
            }
        });
        server.route(FINANCE, base + "getChannelModule", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                JsonObject o = new JsonObject();
                o.addProperty("channelModule", ChannelState.get().isGold(r.dataLong("sid", 0)) ? "gold" : "stock");
                return StandInReply.json(o);
            }
        });
    }

    // ------------------------------------------------------------------ disciples and master fees

    private static JsonArray fees(long teacherImId) {
        JsonElement e = ChannelState.get().channelData.getAsJsonObject("fees").get(String.valueOf(teacherImId));
        return e == null ? null : e.getAsJsonArray();
    }

    private static void registerMaster(BackendStandIn server, final StandInData data) {
        final String base = "/1.0/teacherstudent/";
        server.route(FINANCE, base + "getStudentList", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                JsonArray list = new JsonArray();
                for (JsonObject d : ChannelState.get().disciplesOf(r.dataLong("teacherUid", 0))) {
                    list.add(d);
                }
                JsonObject payload = new JsonObject();
                payload.add("studentList", list);
                return StandInReply.ok(payload);
            }
        });
        server.route(FINANCE, base + "getTeacherFee", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                JsonArray list = fees(r.dataLong("teacherImid", 0));
                JsonObject o = new JsonObject();
                o.addProperty("result", list != null);
                if (list != null) {
                    JsonObject price = new JsonObject();
                    price.add("feeList", list);
                    o.add("priceInfo", price);
                }
                return StandInReply.json(o);
            }
        });
        server.route(FINANCE, base + "isTeacher", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                JsonObject payload = new JsonObject();
                payload.addProperty("isTeacher", ChannelState.get().uidOfImId(r.dataLong("teacherImid", 0)) != 0);
                return StandInReply.ok(payload);
            }
        });
        final String godfather = "/1.0/weibo/godfather/";
        server.route("feed.example", godfather + "getStudentInfo", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                long uid = r.dataLong("uid", 0);
                long teacher = 0;
                long loyalty = 0;
                for (JsonElement e : data.array("teachers")) {
                    long t = e.getAsJsonObject().get("uid").getAsLong();
                    for (JsonObject d : ChannelState.get().disciplesOf(t)) {
                        if (d.get("uid").getAsLong() == uid && d.get("loyalty").getAsLong() > loyalty) {
                            teacher = t;
                            loyalty = d.get("loyalty").getAsLong();
                        }
                    }
                }
                JsonObject payload = new JsonObject();
                if (teacher != 0) {
                    JsonObject info = new JsonObject();
                    info.addProperty("uid", uid);
                    JsonObject user = data.user(uid);
                    info.addProperty("name", user == null ? "" : user.get("nickName").getAsString());
                    info.addProperty("level", (int) Math.min(10, 1 + loyalty / 100));
                    payload.add("info", info);
                }
                return StandInReply.ok(payload);
            }
        });
        server.route("feed.example", godfather + "getTeacherInfo", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                long uid = r.dataLong("uid", 0);
                long prestige = 0;
                for (JsonObject d : ChannelState.get().disciplesOf(uid)) {
                    prestige += d.get("loyalty").getAsLong();
                }
                JsonObject info = new JsonObject();
                info.addProperty("uid", uid);
                info.addProperty("prestige", prestige);
                info.addProperty("level", (int) Math.min(10, 1 + prestige / 500));
                JsonObject payload = new JsonObject();
                payload.add("info", info);
                return StandInReply.ok(payload);
            }
        });
        server.route("feed.example", godfather + "isActivity", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                JsonObject payload = new JsonObject();
                payload.addProperty("isActivity", false);
                return StandInReply.ok(payload);
            }
        });
    }

    // ------------------------------------------------------------------ Y-coin wallet

    private static JsonObject code(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static void registerWallet(BackendStandIn server) {
        server.route("wallet.example", "/tutor/t_add_tutor", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                long uid = r.signedInUid();
                long imId = Long.parseLong(r.param("teacherImid") == null ? "0" : r.param("teacherImid"));
                int pid = r.paramInt("pid", 0);
                long teacher = ChannelState.get().uidOfImId(imId);
                if (uid == 0) {
                    return StandInReply.json(code(-400, "请先登录"));
                }
                JsonArray list = fees(imId);
                JsonObject fee = null;
                for (JsonElement e : list == null ? new JsonArray() : list) {
                    if (e.getAsJsonObject().get("pid").getAsInt() == pid) {
                        fee = e.getAsJsonObject();
                    }
                }
                if (teacher == 0 || fee == null) {
                    return StandInReply.json(code(-1, "没有这个拜师方式"));
                }
                double amount = fee.get("amount").getAsDouble();
                if (!ChannelState.get().pay(uid, amount)) {
                    return StandInReply.json(code(-23, "Y币余额不足"));
                }
                ChannelState.get().addDisciple(teacher, uid, YySdkStandIn.get().nick(), (long) amount,
                        uid + "->" + imId + ":" + pid + "/" + fee.get("subpid").getAsInt());
                return StandInReply.json(code(1, "ok"));
            }
        });
        server.route("wallet.example", "/tutor/t_confirm_pay", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                // the stand-in never asks for a confirmation, so no order is waiting
                return StandInReply.json(code(-1, "no such order"));
            }
        });
        server.route("wallet.example", "/tutor/t_charge", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest r) {
                // a payment page: payment answers unpaid here
                return StandInReply.bytes("text/html; charset=utf-8",
                        "<html><body>支付未完成</body></html>".getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }
}
