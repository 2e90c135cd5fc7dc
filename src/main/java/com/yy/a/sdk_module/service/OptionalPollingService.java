/*
 * Fetches the user's self-selected stock list on a schedule that comes from the inherited base
 * class. onCreate runs the base setup first and then starts a dedicated handler thread only if the
 * base left the handler null. Each poll builds a signed URL and passes it to the inherited
 * stockManager with an OptionalResponseCallback bound to this service.
 */
package com.yy.a.sdk_module.service;

import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.util.FEHttpUtils;
import com.yy.a.util.NetworkUtils;

import unnamed.OptionalResponseCallback;

public class OptionalPollingService extends BaseStockListPollingService {

  @Override
  public void onCreate() {
    super.onCreate();
    // A handler already set by the base class is kept, so only one looper thread is started.
    if (handler == null) {
      handlerThread = new HandlerThread("OptionalPollingService");
      handlerThread.start();
      handler = new Handler(handlerThread.getLooper());
    }
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // Each bind gets a new LocalBinder, and every one of them returns this same service object.
    return new LocalBinder();
  }

  @Override
  protected void poll() {
    // When offline this poll sends no request, and nothing is retried until the next poll.
    if (NetworkUtils.isNetworkAvailable()) {
      String url = FEHttpUtils.INSTANCE.buildUrl("http://finance.example/1.0/weibo/mobile/getSelfStocks",
          String.valueOf(1002), UAuth.getWebToken());
      stockManager.request(new OptionalResponseCallback(this), url);
    }
  }

  public class LocalBinder extends Binder {

    public OptionalPollingService getService() {
      return OptionalPollingService.this;
    }
  }
}
