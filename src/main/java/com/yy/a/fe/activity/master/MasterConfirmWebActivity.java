/*
 * Shows the page named by the "url" intent extra in a WebView with JavaScript enabled and caching
 * turned off. CusWebViewClient keeps link navigation inside this view, and the back view's clicks
 * go to BackClickListener.
 */
package com.yy.a.fe.activity.master;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;

import unnamed.BackClickListener;

public class MasterConfirmWebActivity extends BaseFragmentActivity {
    public static final String URL = "url";
    private View backView;
    private TextView textView;
    private WebView mWebView;
    private CusWebViewClient mCusWebViewClient = new CusWebViewClient();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_master_confirm);
        String url = getIntent().getStringExtra(URL);


        mWebView = (WebView) findViewById(R.id.content_webView);
        mWebView.setWebViewClient(mCusWebViewClient);
        mWebView.getSettings().setJavaScriptEnabled(true);

        // A blank page is loaded first, then cache, form data and history are cleared, so the real
        // URL loads with no cached resources or prior history.
        mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        mWebView.clearCache(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.clearFormData();
        mWebView.clearHistory();
        textView = (TextView) findViewById(R.id.tv_title);
        backView = findViewById(R.id.iv_back);

        mWebView.loadUrl(url);

        backView.setOnClickListener(new BackClickListener(this));
    }


    /**
     * WebView control
     */

    class CusWebViewClient extends WebViewClient {

        /**
         * Set by any resource load and reset when a page finishes.
         */
        private boolean resourceLoaded = false;

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            resourceLoaded = true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (resourceLoaded) {
                resourceLoaded = false;
            }


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same WebView and returns true, so the system does not hand
            // the URL to another app.
            view.loadUrl(url);
            return true;
        }

    }


}
