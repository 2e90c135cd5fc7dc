/*
 * Builds and parses URLs and JSON for the finance HTTP API. buildUrl appends appId, sign and app
 * version, then adds the extra arguments as key/value pairs in one URL-encoded JSON "data"
 * parameter. parseData pulls the "data" block out of a response. extractQuery and parseParams
 * split a URL's query into a plain map without URL-decoding.
 */
package com.yy.a.util;

import com.yy.a.app.CommonApp;
import com.yy.androidlib.util.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public enum FEHttpUtils {
  INSTANCE;

  public String buildUrl(String url, String token, String sign, Object... params) {
    String ret = url + "?appId=" + token + "&sign=" + sign;
    ret += "&version=" + CommonApp.getVersion();
    // Arguments are read as key/value pairs, so an odd count adds no data parameter at all.
    if (params != null && params.length > 0 && params.length % 2 == 0) {
      JSONObject object = new JSONObject();
      for (int i = 0; i < params.length; i += 2) {
        try {
          // putOpt leaves out a pair whose value is null. A key that is not a String throws, the
          // error is logged, and that pair is skipped.
          object.putOpt((String) params[i], params[i + 1]);
        } catch (Exception e) {
          Logger.error(this, "getNYYUrl error! %s ,params: %s", url, params, e);
        }
      }
      try {
        String param = object.toString();
        // ("uid", 5) gives {"uid":5}, which encodes to %7B%22uid%22%3A5%7D.
        String ps = URLEncoder.encode(param, "UTF-8");
        ret += "&data=" + ps;
      } catch (UnsupportedEncodingException e) {
        Logger.error(this, "getNYYUrl", e);
      }
    }
    // With no arguments the data parameter is still sent, as an encoded empty object, %7B%7D.
    if (params == null || params.length == 0) {
      JSONObject object = new JSONObject();
      try {
        String param = object.toString();
        String ps = URLEncoder.encode(param, "UTF-8");
        ret += "&data=" + ps;
      } catch (UnsupportedEncodingException e) {
        Logger.error(this, "getNYYUrl", e);
      }
    }
    return ret;
  }

  public JSONObject parseData(String result) {
    // The result is non-null only when the response has a data object whose code is 1; bad JSON or
    // null input gives null.
    JSONObject object = null;
    if (result != null) {
      try {
        JSONObject obj = new JSONObject(result);
        JSONObject data = obj.optJSONObject("data");
        // Only a missing data block or one with code 1 is passed on
        if (data == null || data.optInt("code", 0) == 1) {
          object = data;
        }
      } catch (JSONException e) {
        Logger.error(this, "parseData", e);
      }
    }
    return object;
  }

  public static String extractQuery(String url) {
    String localQuery = null;
    // "a?b=1" gives "b=1". Any text after a second '?' is dropped, and a URL with no query gives
    // null.
    String[] split = url.split("[?]");
    if (url.length() > 1 && split.length > 1 && split[1] != null) {
      localQuery = split[1];
    }
    return localQuery;
  }

  public static Map<String, String> parseParams(String url) {
    Map<String, String> result = new HashMap<>();
    String query = extractQuery(url);
    if (query != null) {
      String[] param = query.split("[&]");
      for (String aParam : param) {
        // "a=1=2" keeps only "1". Both "c" and "c=" give an empty value. A duplicate key keeps its
        // last value.
        String[] keyValue = aParam.split("[=]");
        if (keyValue.length > 1) {
          result.put(keyValue[0], keyValue[1]);
        } else {
          if (!"".equals(keyValue[0])) {
            result.put(keyValue[0], "");
          }
        }
      }
    }
    return result;
  }

}
