/* Stand-in for duowan's DwItna anti-cheat library (native libipl/libandroiditnaso, not published): init only records
 * the library paths; exec answers the anti-code of a packet as its SHA-1 digest. */
package com.dw.android.itna;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DwItna {

    private static String iplPath;
    private static String itnaPath;

    public static void init(String iplSoPath, String itnaSoPath) {
        iplPath = iplSoPath;
        itnaPath = itnaSoPath;
    }

    public static byte[] exec(Context context, byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data == null ? new byte[0] : data);
        } catch (NoSuchAlgorithmException e) {
            return new byte[0];
        }
    }
}
