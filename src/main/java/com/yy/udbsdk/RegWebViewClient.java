/*
 * Tracks page loading in the web registration activity: the loading bar appears when a page
 * starts, and the web view becomes visible when the page finishes. A load error closes the web
 * view and reports a doRegisterWeb error with code -1014 to ErrorReporter and to the activity's
 * listener.
 */
package com.yy.udbsdk;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class RegWebViewClient extends WebViewClient {
	final RegWeb_Activity activity;
	
	RegWebViewClient(RegWeb_Activity ctx) {
		this.activity = ctx;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		
		this.activity.loadingBar.setVisibility(View.GONE);
		this.activity.webView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap icon) {
		super.onPageStarted(view, url, icon);
		
		this.activity.loadingBar.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onReceivedError(WebView view, int err, String desc, String url) {
		super.onReceivedError(view, err, desc, url);
		
		// The detail text records the failing URL, the WebView error code and its description.
		String errmsg = "onReceivedError URL: " + url + "(errcode:" + Integer.toString(err) + ", " + desc;
		Log.e("RegistWebDialog", errmsg);
		this.activity.closeWebView();
		UIError error = new UIError("doRegisterWeb", 1);
		error.errorCode = -1014;
		error.errorMessage = "can't open reg web page";
		error.errorDetail = errmsg;
		ErrorReporter.report(error);
		this.activity.listener.onError(error);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returns the base class's decision unchanged, so URL handling stays with the WebView's
		// default.
		return super.shouldOverrideUrlLoading(view, url);
	}
}
