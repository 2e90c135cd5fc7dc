/* Part of the backend stand-in (see BackendStandIn): one request as the app sent it, with its query and form fields
 * decoded, the "data" JSON the app's URLs carry, and the uid of the signed-in user read from the sign (the UAuth
 * stand-in's web token: URL-safe Base64 of "<uid>:<ticket>"). */
package com.yy.a.fe.server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class StandInRequest {

    public final String method;
    public final String scheme;
    public final String host;
    public final String path;
    public final String rawQuery;
    public final Map<String, String> headers;
    public final byte[] body;
    private final Map<String, String> params = new LinkedHashMap<String, String>();
    private JsonObject data;

    public StandInRequest(String method, String scheme, String host, String path, String rawQuery,
            Map<String, String> headers, byte[] body) {
        this.method = method;
        this.scheme = scheme;
        this.host = host;
        this.path = path;
        this.rawQuery = rawQuery;
        this.headers = headers;
        this.body = body;
        parseForm(rawQuery);
        String type = headers.get("content-type");
        if (body.length > 0 && type != null) {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
                parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
        }
    }

    /** a query or form field, or null */
    public String param(String name) {
        return params.get(name);
    }

    public Map<String, String> params() {
        return params;
    }

    /** the "data" field as JSON (an empty object when there is none) */
    public JsonObject data() {
        if (data == null) {
            data = new JsonObject();
            String raw = param("data");
            if (raw != null && raw.trim().startsWith("{")) {
                JsonElement parsed = JsonParser.parseString(raw);
                if (parsed.isJsonObject()) {
                    data = parsed.getAsJsonObject();
                }
            }
        }
        return data;
    }

    public long dataLong(String name, long fallback) {
        JsonElement e = data().get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsLong();
    }

    public int dataInt(String name, int fallback) {
        JsonElement e = data().get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    public String dataString(String name, String fallback) {
        JsonElement e = data().get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    public int paramInt(String name, int fallback) {
        String v = param(name);
        try {
            return v == null || v.length() == 0 ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** the uid the sign (or "ticket") belongs to, 0 when signed out */
    public long signedInUid() {
        String sign = param("sign");
        if (sign == null || sign.length() <= 1) {
            sign = param("ticket");
        }
        if (sign == null || sign.length() <= 1) {
            return 0;
        }
        try {
            String decoded = new String(Base64.getUrlDecoder().decode(sign), StandardCharsets.UTF_8);
            int colon = decoded.indexOf(':');
            return Long.parseLong(colon > 0 ? decoded.substring(0, colon) : decoded);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /** the uid the request is about: data.uid, else the signed-in user */
    public long uid() {
        long uid = dataLong("uid", 0);
        if (uid == 0 && param("uid") != null) {
            try {
                uid = Long.parseLong(param("uid"));
            } catch (NumberFormatException ignored) {
            }
        }
        return uid != 0 ? uid : signedInUid();
    }

    private void parseForm(String form) {
        if (form == null || form.length() == 0) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            params.put(decode(key), decode(value));
        }
    }

    private void parseMultipart(String boundary) {
        String text = new String(body, StandardCharsets.UTF_8);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            int nameAt = head.indexOf("name=\"");
            if (nameAt < 0 || head.contains("filename=")) {
                continue;
            }
            String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            params.put(name, value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    @Override
    public String toString() {
        return method + " " + scheme + "://" + host + path + " " + params;
    }
}
