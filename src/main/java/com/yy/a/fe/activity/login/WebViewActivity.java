package com.yy.a.fe.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.WebViewBackListener;

/**
 * 网页：打开 extra "url" 的页面（忘记密码、活动页等），页面可通过 appJavaScriptBridge.callNative(method, params) 调用客户端。
 * 子类可换整页布局（getLayoutId）或网页区的内容布局（getContentLayoutId / bindContentViews），或自己加载页面（shouldLoadUrl）。
 */
public class WebViewActivity extends BaseFragmentActivity {

    public static final String URL = "url";

    protected WebView mWebView;
    protected ProgressBar mProgressBar;
    protected String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ViewGroup container = (ViewGroup) findViewById(R.id.web_view_container);
        if (container != null && getContentLayoutId() != 0) {
            LayoutInflater.from(this).inflate(getContentLayoutId(), container, true);
        }
        bindContentViews();
        addLeftButton(true, R.drawable.back, "", new WebViewBackListener(this));
        initWebView();
        mUrl = getIntent().getStringExtra(URL);
        if (shouldLoadUrl() && mUrl != null && mWebView != null) {
            mWebView.loadUrl(mUrl);
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    protected int getContentLayoutId() {
        return R.layout.layout_webview_content;
    }

    protected void bindContentViews() {
        mWebView = (WebView) findViewById(R.id.web_view);
        mProgressBar = (ProgressBar) findViewById(R.id.web_view_progress);
    }

    protected boolean shouldLoadUrl() {
        return true;
    }

    public void setTopTitle(String title) {
        showTitle(title);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWebView() {
        if (mWebView == null) {
            return;
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (title != null && title.length() > 0) {
                    setTopTitle(title);
                }
            }
        });
        mWebView.addJavascriptInterface(new MyNewJavaScriptInterface(), "appJavaScriptBridge");
    }

    /** 调用页面里的 js 方法：method(arg1, arg2, ...)，参数作为字符串传入 */
    public void callJsMethod(String method, String... args) {
        if (mWebView == null || method == null || method.length() == 0) {
            return;
        }
        StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                js.append(',');
            }
            js.append(JSONObject.quote(args[i]));
        }
        js.append(')');
        final String script = js.toString();
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(script);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (mWebView != null) {
            mWebView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 页面调用客户端：callNative(method, params)，params 为 JSON，其中 "callback" 是回传结果的 js 方法名。
     */
    public class MyNewJavaScriptInterface {
        protected String callbackMethod;

        public MyNewJavaScriptInterface() {
        }

        @JavascriptInterface
        public void callNative(String method, String params) {
            Logger2.info(this, "callNative %s %s", method, params);
            callbackMethod = null;
            if (params != null && params.length() > 0) {
                try {
                    callbackMethod = new JSONObject(params).optString("callback", null);
                } catch (JSONException e) {
                    Logger2.error(this, "callNative params %s", params);
                }
            }
        }

        /** 把登录票据回传给页面 */
        public void callbackToken() {
            JSONObject token = new JSONObject();
            try {
                token.put("token", com.duowan.mobile.uauth.UAuth.getWebToken());
            } catch (JSONException e) {
                return;
            }
            callJsMethod(callbackMethod, token.toString());
        }
    }
}
