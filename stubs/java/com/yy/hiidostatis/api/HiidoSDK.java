/* Stand-in for YY's Hiido statistics SDK (com.yy.hiidostatis, not published): nothing leaves the device; reported
 * events are written to the log with the signed-in uid they are reported for. Obfuscated names as called:
 * a() = instance(), a(uid) default event, a(uid, event, content) event, a(uid, event, amount, content) value
 * event, a(uid, uri, time, code, params) and a(uid, uri, code, time, extra) request timing. */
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

    public void a(long uid) {
        record("default", uid, "");
    }

    public void a(long uid, String event, Object content) {
        record("event", uid, event);
    }

    public void a(long uid, String event, double amount, Object content) {
        record("value", uid, event + "=" + amount);
    }

    public void a(long uid, String uri, long time, String code, Object params) {
        record("time", uid, uri + " " + time + "ms " + code);
    }

    public void a(long uid, String uri, String code, long time, String extra) {
        record("count", uid, uri + " " + code + " " + time);
    }

    private void record(String kind, long uid, String what) {
        Log.d("HiidoSDK", kind + " uid=" + uid + " " + what);
    }
}
