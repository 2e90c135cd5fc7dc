/* Stand-in for YY's UAuth library (com.duowan.mobile.uauth, native, not published): keeps the sign-in ticket the
 * SDK hands over (Core.setTicket) and makes the tokens the app sends to YY's web services from it:
 * getWebToken() = URL-safe Base64 (no padding) of "<uid>:<ticket>" for the last signed-in user, "" before any. */
package com.duowan.mobile.uauth;

import android.util.Base64;

import java.nio.charset.Charset;

public class UAuth {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static String uid;
    private static String appId;
    private static byte[] ticket;

    public static synchronized void setTicket(String uid, String appId, byte[] ticket) {
        UAuth.uid = uid;
        UAuth.appId = appId;
        UAuth.ticket = ticket == null ? null : ticket.clone();
    }

    public static synchronized void clearData() {
        uid = null;
        appId = null;
        ticket = null;
    }

    /** Token for the given user and app, or null when no ticket of that user is held. */
    public static synchronized String getToken2(String uid, String appId) {
        if (ticket == null || UAuth.uid == null || !UAuth.uid.equals(uid)) {
            return null;
        }
        return encode(uid + ":" + (appId == null ? "" : appId) + ":" + new String(ticket, UTF8));
    }

    /** Web token of the signed-in user. */
    public static synchronized String getWebToken() {
        if (ticket == null || uid == null) {
            return "";
        }
        return encode(uid + ":" + new String(ticket, UTF8));
    }

    private static String encode(String s) {
        return Base64.encodeToString(s.getBytes(UTF8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
