/* Part of the backend stand-in (see BackendStandIn): the account side of the app, answered from its data file
 * (src/test/resources/server/account_data.json, with the users of data.json) and the state it keeps per user:
 *  - finance.example/1.0/getUserInfo (data.uid): {"data":{"code":1,"data":{uid,nickName,imId}}} (a teacher's
 *    nickName is the teacher's name)
 *  - wallet.example/tutor/t_my_yb (ticket): {"code":0,"yb":"<balance>"}; a user data.json does not list starts with
 *    newUserYb
 *  - push-api.example/1.0/user/bind, unbind (pushId, platform; the sign's user): the device bound to the user,
 *    answer {"data":{"code":1,"uid":"<uid>"}}
 *  - push-api.example/1.0/message/getUnreadCounts, getMessages (type, startIndex, count), markRead (type): the user's
 *    messages ({"counts":[{type,count}]}, {"messages":[{id,title,time,detail}]}), newest first; pushMessage adds one
 *    (a commission of the stock match, TradeGame, that deals)
 *  - activity.example/activity/user_activity_today (activity, user): {"code":0,"data":{"remain":n}}, today's
 *    live-watching awards left
 *  - feedback.example/userFeedback (POST multipart, field nyy = {"appId","sign","data":{..,"feedback"}}): kept,
 *    answered 206 (what the app takes as sent, with 204); an empty feedback is refused (400)
 *  - update.example/appupdate/query (pid, sv, ...): a newer version than sv -> 200 {"description":{"link","note"},
 *    "r","updateInfo":<md5 of the apk>,"cdnl"}; else 204; /appupdate/report kept; /apk/<name> the apk's bytes. */
package com.yy.a.fe.server;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class AccountEndpoints implements BackendStandIn.Endpoints {

    /** one message of a user's message center */
    public static final class Message {
        public final long id;
        public final String type;
        public final String title;
        public final long time;
        public final JsonObject detail;
        boolean read;

        Message(long id, String type, String title, long time, JsonObject detail) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.time = time;
            this.detail = detail;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("type", type);
            json.addProperty("title", title);
            json.addProperty("time", time);
            json.add("detail", detail);
            return json;
        }
    }

    private JsonObject config;
    private StandInData data;
    private final Map<Long, Double> balances = new HashMap<Long, Double>();
    private final Map<Long, List<Message>> messages = new HashMap<Long, List<Message>>();
    private final Map<String, Long> pushBindings = new LinkedHashMap<String, Long>();
    private final List<JsonObject> feedbacks = new ArrayList<JsonObject>();
    private final List<String> updateReports = new ArrayList<String>();
    private long nextMessageId = 1;
    private byte[] apk;

    private static AccountEndpoints current;

    /** the account endpoints of the last stand-in started */
    public static synchronized AccountEndpoints current() {
        return current;
    }

    @Override
    public void register(BackendStandIn server, StandInData data) {
        synchronized (AccountEndpoints.class) {
            current = this;
        }
        synchronized (this) {
            balances.clear();
            messages.clear();
            pushBindings.clear();
            feedbacks.clear();
            updateReports.clear();
        }
        this.data = data;
        config = load();
        for (JsonElement e : config.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            addMessage(m.get("uid").getAsLong(), m.get("type").getAsString(), m.get("title").getAsString(),
                    m.get("time").getAsLong(), m.getAsJsonObject("detail"));
        }
        JsonObject update = config.getAsJsonObject("update");
        apk = apkBytes(update.get("latestVersion").getAsString(), update.get("apkSize").getAsInt());

        server.route("finance.example", "/1.0/getUserInfo", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.uid();
                if (uid == 0) {
                    return StandInReply.fail(0, "no uid");
                }
                JsonObject payload = new JsonObject();
                payload.add("data", userInfo(uid));
                return StandInReply.ok(payload);
            }
        });
        server.route("wallet.example", "/tutor/t_my_yb", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.signedInUid();
                JsonObject answer = new JsonObject();
                if (uid == 0) {
                    answer.addProperty("code", -1);
                    answer.addProperty("yb", "0");
                } else {
                    answer.addProperty("code", 0);
                    answer.addProperty("yb", String.valueOf(balanceOf(uid)));
                }
                return StandInReply.json(answer);
            }
        });
        server.route("push-api.example", "/1.0/user/bind", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.signedInUid();
                String pushId = request.dataString("pushId", "");
                if (pushId.length() == 0) {
                    return StandInReply.fail(0, "no pushId");
                }
                synchronized (AccountEndpoints.this) {
                    pushBindings.put(pushId, uid);
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("uid", String.valueOf(uid));
                return StandInReply.ok(payload);
            }
        });
        server.route("push-api.example", "/1.0/user/unbind", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                synchronized (AccountEndpoints.this) {
                    pushBindings.remove(request.dataString("pushId", ""));
                }
                return StandInReply.ok(new JsonObject());
            }
        });
        server.route("push-api.example", "/1.0/message/getUnreadCounts", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.signedInUid();
                if (uid == 0) {
                    return StandInReply.fail(0, "not signed in");
                }
                Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
                counts.put("commissionDealed", 0);
                for (Message m : messagesOf(uid)) {
                    Integer c = counts.get(m.type);
                    counts.put(m.type, (c == null ? 0 : c) + (m.read ? 0 : 1));
                }
                JsonArray array = new JsonArray();
                for (Map.Entry<String, Integer> e : counts.entrySet()) {
                    JsonObject count = new JsonObject();
                    count.addProperty("type", e.getKey());
                    count.addProperty("count", e.getValue());
                    array.add(count);
                }
                JsonObject payload = new JsonObject();
                payload.add("counts", array);
                return StandInReply.ok(payload);
            }
        });
        server.route("push-api.example", "/1.0/message/getMessages", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.signedInUid();
                if (uid == 0) {
                    return StandInReply.fail(0, "not signed in");
                }
                String type = request.dataString("type", "commissionDealed");
                int start = request.dataInt("startIndex", 0);
                int count = request.dataInt("count", 20);
                List<Message> ofType = new ArrayList<Message>();
                for (Message m : messagesOf(uid)) {
                    if (m.type.equals(type)) {
                        ofType.add(m);
                    }
                }
                JsonArray array = new JsonArray();
                for (int i = start; i < ofType.size() && array.size() < count; i++) {
                    array.add(ofType.get(i).toJson());
                }
                JsonObject payload = new JsonObject();
                payload.add("messages", array);
                return StandInReply.ok(payload);
            }
        });
        server.route("push-api.example", "/1.0/message/markRead", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.signedInUid();
                if (uid == 0) {
                    return StandInReply.fail(0, "not signed in");
                }
                String type = request.dataString("type", "");
                synchronized (AccountEndpoints.this) {
                    for (Message m : messagesOf(uid)) {
                        if (m.type.equals(type)) {
                            m.read = true;
                        }
                    }
                }
                return StandInReply.ok(new JsonObject());
            }
        });
        server.route("activity.example", "/activity/user_activity_today", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject answer = new JsonObject();
                long uid = 0;
                try {
                    uid = Long.parseLong(request.param("user"));
                } catch (NumberFormatException ignored) {
                }
                if (uid == 0 || !"136".equals(request.param("activity"))) {
                    answer.addProperty("code", -1);
                    return StandInReply.json(answer);
                }
                JsonObject today = new JsonObject();
                today.addProperty("remain", config.get("liveAwardsPerDay").getAsInt());
                answer.addProperty("code", 0);
                answer.add("data", today);
                return StandInReply.json(answer);
            }
        });
        server.route("feedback.example", "/userFeedback", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                String nyy = request.param("nyy");
                if (!"POST".equals(request.method) || nyy == null) {
                    return new StandInReply(400, "text/plain", "no nyy".getBytes(StandardCharsets.UTF_8));
                }
                JsonObject feedback = JsonParser.parseString(nyy).getAsJsonObject();
                JsonElement d = feedback.get("data");
                JsonObject content = d == null ? new JsonObject()
                        : d.isJsonObject() ? d.getAsJsonObject() : JsonParser.parseString(d.getAsString()).getAsJsonObject();
                String text = content.has("feedback") ? content.get("feedback").getAsString() : "";
                if (text.trim().length() == 0) {
                    return new StandInReply(400, "text/plain", "empty feedback".getBytes(StandardCharsets.UTF_8));
                }
                feedback.add("data", content);
                synchronized (AccountEndpoints.this) {
                    feedbacks.add(feedback);
                }
                return new StandInReply(206, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.route("update.example", "/appupdate/query", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) throws Exception {
                JsonObject update = config.getAsJsonObject("update");
                String latest = update.get("latestVersion").getAsString();
                String current = request.param("sv");
                if (current == null || compareVersions(current, latest) >= 0) {
                    return new StandInReply(204, "text/plain", new byte[0]);
                }
                String link = "http://update.example/apk/" + update.get("apkName").getAsString();
                JsonObject description = new JsonObject();
                description.addProperty("link", URLEncoder.encode(link, "UTF-8"));
                description.addProperty("note", URLEncoder.encode(update.get("note").getAsString(), "UTF-8"));
                JsonObject answer = new JsonObject();
                answer.add("description", description);
                answer.addProperty("r", update.get("ruleId").getAsString());
                answer.addProperty("updateInfo", md5(apk));
                answer.addProperty("cdnl", link);
                return StandInReply.json(answer);
            }
        });
        server.route("update.example", "/appupdate/report", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                synchronized (AccountEndpoints.this) {
                    updateReports.add(request.rawQuery);
                }
                return new StandInReply(200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.route("update.example", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                String name = config.getAsJsonObject("update").get("apkName").getAsString();
                if (!request.path.equals("/apk/" + name)) {
                    return StandInReply.notFound(request.path);
                }
                return StandInReply.bytes("application/vnd.android.package-archive", apk);
            }
        });
    }

    private static JsonObject load() {
        InputStream in = AccountEndpoints.class.getResourceAsStream("/server/account_data.json");
        if (in == null) {
            throw new IllegalStateException("no server/account_data.json on the class path");
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private synchronized JsonObject userInfo(long uid) {
        JsonObject known = data.user(uid);
        String name = data.nameOf(uid);
        JsonObject info = new JsonObject();
        info.addProperty("uid", uid);
        info.addProperty("nickName", name != null ? name : "用户" + uid);
        info.addProperty("imId", known != null ? known.get("imId").getAsLong() : 90000000L + uid % 10000000L);
        return info;
    }

    /** the user's Y-coin balance */
    public synchronized double balanceOf(long uid) {
        Double balance = balances.get(uid);
        if (balance == null) {
            JsonObject known = data.user(uid);
            balance = known != null && known.has("yb") ? known.get("yb").getAsDouble()
                    : config.get("newUserYb").getAsDouble();
            balances.put(uid, balance);
        }
        return balance;
    }

    public synchronized void setBalance(long uid, double balance) {
        balances.put(uid, balance);
    }

    private synchronized List<Message> messagesOf(long uid) {
        List<Message> list = messages.get(uid);
        if (list == null) {
            list = new ArrayList<Message>();
            messages.put(uid, list);
        }
        return list;
    }

    private synchronized Message addMessage(long uid, String type, String title, long time, JsonObject detail) {
        Message message = new Message(nextMessageId++, type, title, time, detail);
        messagesOf(uid).add(0, message);
        return message;
    }

    /** a new message for the user (TradeGame's, when a commission deals); the push server tells his bound device */
    public Message pushMessage(long uid, String type, String title, JsonObject detail) {
        Message message = addMessage(uid, type, title, System.currentTimeMillis(), detail);
        if (pushIdOf(uid) != null) {
            final String push = "{\"businessMessage\":{\"businessType\":\"" + type + "\"}}";
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> unnamed.BaseModel.getModel(
                    com.yy.a.sdk_module.model.push.PushModel.class).pushClient.deliver("com.yy.a.fe.push_message_notify", push));
        }
        return message;
    }

    /** the push id bound to the user, or null */
    public synchronized String pushIdOf(long uid) {
        for (Map.Entry<String, Long> e : pushBindings.entrySet()) {
            if (e.getValue() == uid) {
                return e.getKey();
            }
        }
        return null;
    }

    public synchronized List<JsonObject> getFeedbacks() {
        return Collections.unmodifiableList(new ArrayList<JsonObject>(feedbacks));
    }

    public synchronized List<String> getUpdateReports() {
        return new ArrayList<String>(updateReports);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static byte[] apkBytes(String version, int size) {
        byte[] seed = ("YYFE-APK-" + version + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = seed[i % seed.length];
        }
        return bytes;
    }

    static String md5(byte[] bytes) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
