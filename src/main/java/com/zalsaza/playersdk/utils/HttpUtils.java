package com.zalsaza.playersdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GETs of the player (video URL and CDN look-ups). They go through HttpURLConnection, so the JVM's proxy
 * settings (http.proxyHost / http.proxyPort) apply to them.
 */
public class HttpUtils {
    private static final int TIMEOUT_MS = 10 * 1000;

    public interface CallBack {
        void onRequestComplete(String result);
    }

    /** GETs the url on a new thread; the callback gets the body, or null on failure. */
    public static void doGetAsyn(final String url, final CallBack callBack) {
        new Thread("player-http") {
            @Override
            public void run() {
                String result = doGet(url);
                if (callBack != null) {
                    callBack.onRequestComplete(result);
                }
            }
        }.start();
    }

    /** The body of a 2xx answer to a GET of url, or null. */
    public static String doGet(String url) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestMethod("GET");
            con.setConnectTimeout(TIMEOUT_MS);
            con.setReadTimeout(TIMEOUT_MS);
            con.setRequestProperty("Accept", "*/*");
            int code = con.getResponseCode();
            if (code < 200 || code >= 300) {
                return null;
            }
            InputStream in = con.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
