/* Stand-in for YY's UDB sign-in SDK (not published): Base64 of the saved session keys. */
package com.yy.udbsdk;

import android.util.Base64;

class Base64Util {
    static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    static byte[] decode(String s) {
        return Base64.decode(s, Base64.NO_WRAP);
    }
}
