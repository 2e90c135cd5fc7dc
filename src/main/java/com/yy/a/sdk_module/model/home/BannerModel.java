/*
 * Builds the ad-banner request URL and passes it, with a BannerCallback bound to this model, to
 * the inherited requester. The URL carries the fixed app id, sign=0 and a URL-encoded JSON data
 * parameter holding one show zone, the platform and the current app version.
 */
package com.yy.a.sdk_module.model.home;

import com.yy.a.app.CommonApp;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BannerCallback;
import unnamed.BaseModel;
import unnamed.Logger2;

public class BannerModel extends BaseModel {
    private static final String bannerUrl = "http://ads.portal.example/1.0/adver/batchGetAdvers";
    private static final int appId = 1002;
    private static final String logTag = "banner model";

    public void loadBanners(){
      // The URL is rebuilt on every call, so the version sent is whatever CommonApp.getVersion()
      // returns at that moment.
      requester.send(new BannerCallback(this), buildBannerUrl());
    }

    private static String buildBannerUrl() {
        StringBuilder ret = new StringBuilder();
        ret.append(bannerUrl);
        ret.append("?appId=");
        ret.append(appId);
        ret.append("&sign=0");

        JSONObject data = new JSONObject();
        try {
            JSONArray showZones = new JSONArray();
            JSONObject showZone = new JSONObject();
            showZone.putOpt("sz", "adver_mobile");
            showZones.put(showZone);
            data.putOpt("showZones", showZones);
            data.putOpt("platform", "android");
            data.putOpt("version", CommonApp.getVersion());
        } catch (Exception e) {
        }
        try {
            ret.append("&data=");
            // Encoding turns JSON punctuation into escapes, e.g. {"platform":"android"} becomes
            // %7B%22platform%22%3A%22android%22%7D.
            ret.append(URLEncoder.encode(data.toString(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // "&data=" is already appended here, so on failure the URL ends with an empty data
            // value.
            Logger2.error(logTag, "getNYYUrl", e);
        }
        return ret.toString();
    }
}
