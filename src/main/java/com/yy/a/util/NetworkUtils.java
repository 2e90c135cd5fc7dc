package com.yy.a.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import unnamed.NetworkState;

public class NetworkUtils {

  public static final int TYPE_NONE = 0;
  public static final int TYPE_WIFI = 1;
  public static final int TYPE_MOBILE_SLOW = 2;
  public static final int TYPE_MOBILE_FAST = 3;

  public static boolean isNetworkAvailable() {
    return NetworkState.isConnected();
  }

  /** 1 wifi, 2 slow mobile (2G), 3 fast mobile (3G and later), 0 none or other */
  public static int getNetworkType(Context context) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
    if (info == null || !info.isConnected()) {
      return TYPE_NONE;
    }
    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
      return TYPE_WIFI;
    }
    if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
      switch (info.getSubtype()) {
        case TelephonyManager.NETWORK_TYPE_GPRS:
        case TelephonyManager.NETWORK_TYPE_EDGE:
        case TelephonyManager.NETWORK_TYPE_CDMA:
        case TelephonyManager.NETWORK_TYPE_1xRTT:
        case TelephonyManager.NETWORK_TYPE_IDEN:
          return TYPE_MOBILE_SLOW;
        default:
          return TYPE_MOBILE_FAST;
      }
    }
    return TYPE_NONE;
  }
}
