package com.zalsaza.playersdk.utils;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that loads a video site's HTML5 page and reports the first HLS (.m3u8) address the page requests.
 */
public class HTML5WebView extends WebView {

    public interface VideoUrlGet {
        void videoUrl(String url);
    }

    private VideoUrlGet getUrl;
    private boolean reported;

    public HTML5WebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                found(request.getUrl().toString());
                return null;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                found(url);
            }
        });
    }

    public void setGetUrl(VideoUrlGet getUrl) {
        this.getUrl = getUrl;
    }

    private synchronized void found(String url) {
        if (!reported && url != null && url.contains(".m3u8") && getUrl != null) {
            reported = true;
            getUrl.videoUrl(url);
        }
    }

    public void loadPage(String url) {
        reported = false;
        loadUrl(url);
    }
}
