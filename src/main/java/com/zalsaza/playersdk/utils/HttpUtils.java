package com.zalsaza.playersdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.List;

import unnamed.NetworkState;
import unnamed.ProxyConfigManager;
import unnamed.ProxyEntry;
import unnamed.ProxyHeader;
import unnamed.ProxyListParser;

/**
 * Plain HTTP GETs of the player (video URL and CDN look-ups), sent through the app's HTTP proxy when one is set
 * (ProxyConfigManager), as the app's other requests are.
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

    private static HttpURLConnection open(URL url) throws java.io.IOException {
        ProxyEntry entry = null;
        if (!NetworkState.isProxyDisabled()) {
            List<ProxyEntry> proxies = ProxyListParser.parse(ProxyConfigManager.getInstance().getProxyConfig());
            for (int i = 0; proxies != null && i < proxies.size() && entry == null; i++) {
                ProxyEntry.ProxyAddress address = proxies.get(i).getAddress();
                if (address != null && address.port > 0) {
                    entry = proxies.get(i);
                }
            }
        }
        if (entry == null) {
            return (HttpURLConnection) url.openConnection();
        }
        ProxyEntry.ProxyAddress address = entry.getAddress();
        HttpURLConnection con = (HttpURLConnection) url.openConnection(
                new Proxy(Proxy.Type.HTTP, new InetSocketAddress(address.host, address.port)));
        ProxyHeader header = entry.getHeader();
        if (header != null) {
            String[] pair = header.getHeaderPair();
            con.setRequestProperty(pair[0], pair[1]);
        }
        return con;
    }

    /** The body of a 2xx answer to a GET of url, or null. */
    public static String doGet(String url) {
        HttpURLConnection con = null;
        try {
            con = open(new URL(url));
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
