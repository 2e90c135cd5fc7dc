/* Part of the backend stand-in (see BackendStandIn): the data file it ships (src/test/resources/server/data.json:
 * users, teachers, live channels, videos, home page tags and banners; the stocks are StockApi's) and the state the
 * routes keep while the server runs (stock match sign-ups, the codes "sent" by SMS). */
package com.yy.a.fe.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class StandInData {

    private final JsonObject root;
    private final Map<Long, JsonObject> signUps = new HashMap<Long, JsonObject>();
    private final Map<String, String> smsCodes = new HashMap<String, String>();

    public StandInData(JsonObject root) {
        this.root = root;
    }

    /** server/data.json from the test class path */
    public static StandInData load() throws IOException {
        InputStream in = StandInData.class.getResourceAsStream("/server/data.json");
        if (in == null) {
            throw new IOException("no server/data.json on the class path");
        }
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        try {
            return new StandInData(JsonParser.parseReader(reader).getAsJsonObject());
        } finally {
            reader.close();
        }
    }

    public JsonArray array(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public JsonObject object(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** the first element of the named array whose field has the value, or null */
    public JsonObject find(String arrayName, String field, String value) {
        for (JsonElement e : array(arrayName)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public JsonObject user(long uid) {
        return find("users", "uid", String.valueOf(uid));
    }

    /** a user's nickName or a teacher's name, null for a uid the data has not */
    public String nameOf(long uid) {
        JsonObject user = user(uid);
        JsonObject teacher = find("teachers", "uid", String.valueOf(uid));
        return user != null ? user.get("nickName").getAsString() : teacher != null ? teacher.get("name").getAsString() : null;
    }

    /** the user's sign-up for the stock match, or null */
    public synchronized JsonObject signUp(long uid) {
        return signUps.get(uid);
    }

    public synchronized void putSignUp(long uid, JsonObject signUp) {
        signUps.put(uid, signUp);
    }

    /** the last code "sent" by SMS to the phone number, or null (what a user would read on the phone) */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized void putSmsCode(String phone, String code) {
        smsCodes.put(phone, code);
    }
}
