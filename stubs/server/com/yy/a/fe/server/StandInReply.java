/* Part of the backend stand-in (see BackendStandIn): an answer. Most of the app's services wrap their payload as
 * {"data":{"code":1, ...}} (code 1 is success), which ok()/fail() make. */
package com.yy.a.fe.server;

import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class StandInReply {

    public final int status;
    public final String contentType;
    public final byte[] body;

    public StandInReply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** a JSON document as it is */
    public static StandInReply json(JsonElement json) {
        return new StandInReply(200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** {"data":{"code":1, ...payload}} */
    public static StandInReply ok(JsonObject payload) {
        JsonObject data = new JsonObject();
        data.addProperty("code", 1);
        if (payload != null) {
            for (String key : payload.keySet()) {
                data.add(key, payload.get(key));
            }
        }
        JsonObject envelope = new JsonObject();
        envelope.add("data", data);
        return json(envelope);
    }

    /** {"data":{"code":code,"message":message}} */
    public static StandInReply fail(int code, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("message", message);
        JsonObject envelope = new JsonObject();
        envelope.add("data", data);
        return json(envelope);
    }

    public static StandInReply bytes(String contentType, byte[] body) {
        return new StandInReply(200, contentType, body);
    }

    public static StandInReply notFound(String what) {
        return new StandInReply(404, "text/plain; charset=utf-8", ("no stand-in for " + what).getBytes(StandardCharsets.UTF_8));
    }

    public static StandInReply error(Exception e) {
        return new StandInReply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
    }
}
