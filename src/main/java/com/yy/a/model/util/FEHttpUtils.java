/*
 * Builds signed request URLs and unpacks JSON responses through a single enum instance. buildUrl
 * appends appId and sign, then packs params as key/value pairs into a JSON object sent URL-encoded
 * as the data parameter. parseData returns the response's data object only when its code is 1.
 */
package com.yy.a.model.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger2;

public enum FEHttpUtils {
    INSTANCE;

    public String buildUrl(String url, String appId, String sign,
                           Object... params) {
        String fullUrl = url + "?appId=" + appId + "&sign=" + sign;
        // Only an even, non-empty params list adds data; an odd count such as ("a", 1, "b") adds
        // no data parameter.
        if (params != null && params.length > 0 && params.length % 2 == 0) {
            JSONObject obj = new JSONObject();
            for (int i = 0; i < params.length; i += 2) {
                try {
                    // A non-String key throws and is logged, skipping only that pair; putOpt also
                    // ignores a null key or value.
                    obj.putOpt((String) params[i], params[i + 1]);
                } catch (Exception e) {
                    Logger2.error(this, "getUrl error! %s ,params: %s", url, params, e);
                }
            }
            try {
                // For example buildUrl("u", "1", "s", "k", "v") gives
                // u?appId=1&sign=s&data=%7B%22k%22%3A%22v%22%7D.
                fullUrl += "&data=" + URLEncoder.encode(obj.toString(), "UTF-8");

            } catch (UnsupportedEncodingException e) {
                Logger2.error(this, "getUrl", e);
            }
        }
        // With no params the data parameter still appears, holding an encoded empty object.
        if (params == null || params.length == 0) {
            JSONObject obj = new JSONObject();
            try {
                fullUrl += "&data=" + URLEncoder.encode(obj.toString(), "UTF-8");

            } catch (UnsupportedEncodingException e) {
                Logger2.error(this, "getUrl", e);
            }
        }
        return fullUrl;
    }

    public JSONObject parseData(String responseBodyText) {
        JSONObject result = null;
        if (responseBodyText != null) {
            JSONObject responseBody;
            try {
                responseBody = new JSONObject(responseBodyText);
            } catch (JSONException e) {
                Logger2.error(this, "parseData", e);
                // Unparsable text yields null, the same as a null body.
                return result;
            }
            JSONObject data = responseBody.optJSONObject("data");
            if (data != null) {
                // A missing code reads as 0, so a data object without code=1 is rejected.
                int code = data.optInt("code", 0);
                if (code != 1) {
                    data = null;
                }
            }
            result = data;
        }

        return result;
    }
}
