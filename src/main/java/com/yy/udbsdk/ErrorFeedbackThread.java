/*
 * Sends one SDK error report to a server on a background thread. setReportData stores the target
 * address, the UIError, the environment text and the local account, and then start runs run(). run
 * packs those fields, the SDK version and the app id into a JSON object and posts it as a single
 * UTF-8 form field named msg. Failures are only logged, nothing is returned to the caller, and the
 * response body is never read.
 */
package com.yy.udbsdk;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收集SDK的运行错误信息并反馈至服务器
 *
 */
class ErrorFeedbackThread extends Thread {
	final ErrorReporter reporter;
	
	private String url = null;
	private UIError error = null;
	private String envInfo = null;
	private String uname = null;
	
	ErrorFeedbackThread(ErrorReporter r) {
		this.reporter = r;
	}
	
	/**
	 * 设置待反馈的错误信息和环境信息.
	 * 务必先通过该方法设置待反馈的错误信息和环境信息, 再调用<code>start</code>启动线程.
	 * 
	 * @param url:错误信息反馈服务网址
	 * @param error:错误对象
	 * @param envInfo:错误发生时的环境信息
	 * @param uname:本地账号
	 */
	public void setReportData(String url, UIError error, String envInfo,
			String uname) {
		this.url = url;
		this.error = error;
		this.envInfo = envInfo;
		this.uname = uname;
	}
	
	public void run() {
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = null;
		try {
			// A malformed URL makes the HttpPost constructor throw IllegalArgumentException, so
			// the report is dropped and only logged.
			httpPost = new HttpPost(this.url);
		} catch(IllegalArgumentException e) {
			Log.e("ErrorFeedback", "can't conn to url: " + this.url + ", e:" + e.toString());
			return;
		}
		JSONObject joData = new JSONObject();
		try {
			joData.put("cli_ver", UdbSdkCalls.getSdkVersion());
			joData.put("appid", UdbServer.appId);
			joData.put("event", this.error.event);
			// Step and error code are sent as decimal strings, for example step 2 is sent as "2".
			joData.put("step", Integer.toString(this.error.step));
			joData.put("e_code", Integer.toString(this.error.errorCode));
			joData.put("e_msg", this.error.errorMessage);
			joData.put("e_detail", this.error.errorDetail);
			joData.put("env_info", this.envInfo);
			// A missing account is sent as an empty string, so the uname key is present in every
			// report.
			if (this.uname != null) {
				joData.put("uname", this.uname);
			} else {
				joData.put("uname", "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The whole JSON text travels in one form parameter, so the posted body has the form
		// msg=<url-encoded JSON>.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
		nameValuePairs.add(new BasicNameValuePair("msg", joData.toString()));
		try {
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		try {
			// The response is discarded, and protocol or network failures are only logged as
			// warnings.
			httpClient.execute(httpPost);
		} catch (ClientProtocolException e) {
			Log.w("connect", e.getMessage());
		} catch (IOException e) {
			Log.w("connect", e.getMessage());
		}
	}
}
