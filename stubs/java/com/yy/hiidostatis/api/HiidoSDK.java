/* Stand-in for YY's Hiido statistics SDK (com.yy.hiidostatis, not published): nothing leaves the device; reported
 * events are written to the log with the uid given by the UidProvider. Obfuscated names as called:
 * a() = instance(), a(appId) default event, a(appId, event, content) event, a(appId, event, amount, content) value
 * event, a(appId, uri, time, code, params) and a(appId, uri, code, time, extra) request timing. */
package com.yy.hiidostatis.api;

import android.content.Context;
import android.util.Log;

import unnamed.UidProvider;

public class HiidoSDK {

    public static class Listener {
    }

    private static final HiidoSDK INSTANCE = new HiidoSDK();
    private Listener listener;
    private Context context;
    private String appKey;
    private String appId;
    private String from;
    private UidProvider uidProvider;

    public static HiidoSDK instance() {
        return INSTANCE;
    }

    public static HiidoSDK a() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void init(Context context, String appKey, String appId, String from, UidProvider uidProvider) {
        this.context = context;
        this.appKey = appKey;
        this.appId = appId;
        this.from = from;
        this.uidProvider = uidProvider;
    }

    public void a(long appId) {
        record("default", appId, "");
    }

    public void a(long appId, String event, Object content) {
        record("event", appId, event);
    }

    public void a(long appId, String event, double amount, Object content) {
        record("value", appId, event + "=" + amount);
    }

    public void a(long appId, String uri, long time, String code, Object params) {
        record("time", appId, uri + " " + time + "ms " + code);
    }

    public void a(long appId, String uri, String code, long time, String extra) {
        record("count", appId, uri + " " + code + " " + time);
    }

    private void record(String kind, long appId, String what) {
        long uid = uidProvider == null ? 0 : uidProvider.getCurrentUid();
        Log.d("HiidoSDK", kind + " app=" + appId + " uid=" + uid + " " + what);
    }
}
