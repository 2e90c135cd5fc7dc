/*
 * Requests home-page data and page tags; each load method builds its URL and passes it, with a
 * callback bound to this model, to the inherited requester. The home-page URL carries two
 * URL-encoded JSON parameters: menuIFace with platform and version, and adverIFace with the same
 * fields plus one show zone. The page-tag URL always sends an encoded empty object as its data.
 */
package com.yy.a.sdk_module.model.home;

import com.yy.a.app.CommonApp;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BaseModel;
import unnamed.HomeCallback;
import unnamed.HomeItem;
import unnamed.Logger2;
import unnamed.PageTagsCallback;

public class HomeModel extends BaseModel {
	private static final String appDataBaseUrl = "http://appdata.market.example/";
	private static final String financeBaseUrl = "http://ads.portal.example/";
	private List<HomeItem> items = new ArrayList<HomeItem>();
	/**
	 * Returns the live list rather than a copy, so callers share it with anything that changes it.
	 */
	public List<HomeItem> getItems() { return items;}

	public void loadPageTags() {
		String detail = "";
		try {
			// The data value is "{}" encoded, which is %7B%7D.
			detail = financeBaseUrl + "1.0/pageTag/getAllTags?appId=1002&sign=0&data="+ URLEncoder.encode("{}", "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// On failure detail keeps its initial value and is still passed to the requester
			// below.
			Logger2.error(this, "make page tag url exception " + e.toString());
		}
        requester.send(new PageTagsCallback(this), detail);
	}

	public void loadHomePage(){
		String url = buildHomePageUrl();
        requester.send(new HomeCallback(this), url);
	}
	
	private String buildHomePageUrl(){
		String menuIFace = "";
		JSONObject obj = new JSONObject();
		try {
			obj.putOpt("platform", "android");
			obj.putOpt("version", CommonApp.getVersion());
			menuIFace = URLEncoder.encode(obj.toString(), "UTF-8");
		} catch (Exception e) {
			Logger2.error(this, "query home page error:"+e.toString());
		}

		String adverIFace = "";
		obj = new JSONObject();
		try {
			JSONArray showZones = new JSONArray();
			JSONObject showZone = new JSONObject();
			showZone.putOpt("sz", "adver_mobile");
			showZones.put(showZone);
			obj.putOpt("showZones", showZones);
			obj.putOpt("platform", "android");
			obj.putOpt("version", CommonApp.getVersion());

			adverIFace = URLEncoder.encode(obj.toString(),"UTF-8");

		} catch (Exception e) {
			Logger2.error(this, "query home page error:"+e.toString());
		}

		// Both parameters are already encoded, so they are concatenated as they are, giving
		// homepage?appId=1002&sign=0&menuIFace=<encoded>&adverIFace=<encoded>.
		return appDataBaseUrl
		        + "v3/appdata/homepage?appId=1002&sign=0&menuIFace="
		        + menuIFace + "&adverIFace=" + adverIFace;

	}
}
