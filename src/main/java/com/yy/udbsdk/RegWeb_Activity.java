/*
 * Shows a registration web page in a WebView. onCreate reads a JSON string from the intent extras,
 * and parseParams adds its fields to the page URL. setupWebView then loads the page, registers a
 * JavaScript bridge and shows a loading bar. On a parse error the activity reports the error,
 * finishes and calls the listener. closeWebView stops the page and finishes.
 */
package com.yy.udbsdk;

import com.yy.a.fe.R;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class RegWeb_Activity extends Activity {

	private String registerUrl = "https://signup.example/mobile_register.do?appid=YOUR_APP_ID";

	WebView webView;

	UIListener listener = null;
	private Button backButton;
	String webParams = null;
	String rawResultOption = null;
	private RegWebResultHandler resultHandler = new RegWebResultHandler(this);
	LinearLayout loadingBar;
	private Bundle extras;

	private boolean parseParams() {
		// With no JSON string the base URL is used unchanged.
		if (webParams != null) {
			try {
				JSONObject params = new JSONObject(webParams);

				// getString throws if any of the six keys is missing, so each key is required.
				// Values are percent-encoded, so "a b" becomes "a%20b".
				String urlParams = "&regType=" + Uri.encode(params.getString("regType"))
						+ "&id1=" + Uri.encode(params.getString("id1"))
						+ "&id2=" + Uri.encode(params.getString("id2"))
						+ "&id3=" + Uri.encode(params.getString("id3"))
						+ "&sig=" + Uri.encode(params.getString("sig"))
						+ "&stat=" + Uri.encode(params.getString("stat"));

				registerUrl += urlParams;
			}
			catch (JSONException ex) {
				ex.printStackTrace();

				final UIError error = new UIError("doRegisterWeb", 1);
				// The error code, message and raw JSON are sent to ErrorReporter and then to the
				// listener, after finish has been requested.
				error.errorCode = -1013;
				error.errorMessage = "parse json string fail";
				String data = error.errorMessage;
				data += "[json is:" + webParams + "][" + ex.toString() + "]";
				error.errorDetail = data;
				ErrorReporter.report(error);

				this.finish();
				listener.onError(error);
				return false;
			}
		} // if

		return true;
	}

	private void setupWebView() {
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new RegWebViewClient(this));

		webView.loadUrl(registerUrl);
		webView.addJavascriptInterface(new RegWebHelper(this), "OnRegistListener");

		backButton = (Button) findViewById(R.id.bt_back);
		backButton.setOnClickListener(new RegWebCancelListener(this));

		loadingBar = (LinearLayout) findViewById(R.id.pay_loading_progressbar);
		loadingBar.setVisibility(View.VISIBLE);
	}

	final void closeWebView() {
		try {
			// Exceptions from teardown are swallowed so that finish below still runs.
			loadingBar.setVisibility(View.GONE);

			if (webView != null) {
				webView.stopLoading();
				webView.destroy();
			}
		}
		catch (Exception ex) {
		}

		this.finish();
	}

//	{ Activity }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		listener = SdkConfig.regWebListener;
		extras = this.getIntent().getExtras();

		if (extras != null) {
			webParams = null;
			webParams = extras.getString("web_reg_params");

			// Extras without the parameter string stop here, before any layout is set. Missing
			// extras fall through to the plain URL.
			if (webParams == null) {
				return;
			}
		}

		if (parseParams() ) {
			// The window feature has to be requested before setContentView.
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			SdkConfig.prepareActivity(this);
			setContentView(R.layout.udbsdk_webview_layout);
			webView = (WebView) findViewById(R.id.webview);

			setupWebView();
		}
	}
}
