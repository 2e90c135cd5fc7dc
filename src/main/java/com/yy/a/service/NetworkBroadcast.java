/*
 * Listens for connectivity broadcasts and tells NetworkListener observers, through
 * NotificationCenter, when the connection kind changes. The last seen kind is kept in a static
 * field and compared on each broadcast, so a repeat of the same state is usually not announced
 * again.
 */
package com.yy.a.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.a.util.NetworkUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

public class NetworkBroadcast extends BroadcastReceiver {

  /**
   * Starts as UNKNOWN, so the first broadcast that shows Wi-Fi, mobile or no network always
   * notifies.
   */
  private static NetworkType currentType = NetworkType.UNKNOWN;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!NetworkUtils.isNetworkAvailable()) {
      if (currentType != NetworkType.NONET) {
        NotificationCenter.INSTANCE.getObserver(NetworkListener.class).onNoNet();
      }
      currentType = NetworkType.NONET;
      return;
    }

    // The code maps type 1 to Wi-Fi and 2 or 3 to mobile.
    switch (NetworkUtils.getNetworkType(context)) {
      case 1:
        if (currentType != NetworkType.WIFI) {
          NotificationCenter.INSTANCE.getObserver(NetworkListener.class).onWifi();
        }
        currentType = NetworkType.WIFI;
        break;
      case 2:
      case 3:
        if (currentType != NetworkType.MOBILE) {
          NotificationCenter.INSTANCE.getObserver(NetworkListener.class).onMobile();
        }
        currentType = NetworkType.MOBILE;
        break;
      default:
        // This branch has no change check, so every unknown-type broadcast notifies, even if the
        // last state was already UNKNOWN.
        NotificationCenter.INSTANCE.getObserver(NetworkListener.class).onUnknown();
        currentType = NetworkType.UNKNOWN;
        break;
    }
  }

  public interface NetworkListener {

    void onWifi();

    void onMobile();

    void onNoNet();

    void onUnknown();
  }

  public enum NetworkType {
    MOBILE,
    WIFI,
    NONET,
    UNKNOWN
  }
}
