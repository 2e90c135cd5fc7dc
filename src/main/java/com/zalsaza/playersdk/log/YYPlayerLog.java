package com.zalsaza.playersdk.log;

import android.util.Log;

public class YYPlayerLog {
    private static final String TAG = "YYPlayer";

    private static String tag(Object obj) {
        if (obj == null) {
            return TAG;
        }
        String name = obj instanceof Class ? ((Class<?>) obj).getSimpleName() : obj.getClass().getSimpleName();
        return name.length() == 0 ? TAG : TAG + "/" + name;
    }

    public static void debug(Object obj, String msg) {
        Log.d(tag(obj), msg);
    }

    public static void info(Object obj, String msg) {
        Log.i(tag(obj), msg);
    }

    public static void error(Object obj, String msg) {
        Log.e(tag(obj), msg);
    }
}
