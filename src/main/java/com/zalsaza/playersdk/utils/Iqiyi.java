package com.zalsaza.playersdk.utils;

import android.content.Context;

/**
 * Plays iQiyi videos: its HTML5 page, loaded in mWebView, gives the HLS address; getIqiYi picks the stream.
 */
public class Iqiyi {
    private static final String PAGE_URL = "http://m.iqiyi.com/%s.html";

    public HTML5WebView mWebView;

    public Iqiyi(Context context) {
        mWebView = new HTML5WebView(context);
    }

    public void LoadM3u8Url(String vids) {
        mWebView.loadPage(String.format(PAGE_URL, vids));
    }

    /** The address to play: the HLS address itself, or the stream of the playlist for the definition. */
    public String getIqiYi(String m3u8Url, String definition, boolean isHls) {
        if (isHls || m3u8Url == null) {
            return m3u8Url;
        }
        return M3u8.pick(m3u8Url, HttpUtils.doGet(m3u8Url), definition);
    }
}
