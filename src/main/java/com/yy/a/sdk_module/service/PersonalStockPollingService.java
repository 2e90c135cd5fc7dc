/*
 * Fetches the stock list of a chosen user id, polled by the inherited base class. The flow matches
 * the optional-list service: set up a looper thread, then build the URL and send it through
 * stockManager with a PersonalResponseCallback. The sign argument is an empty string and the uid
 * travels in the data parameters.
 */
package com.yy.a.sdk_module.service;

import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.yy.a.util.FEHttpUtils;
import com.yy.a.util.NetworkUtils;

import unnamed.PersonalResponseCallback;

public class PersonalStockPollingService extends BaseStockListPollingService {

  /**
   * Stays 0 until setUid is called, so a poll before that asks for uid 0.
   */
  private long uid = 0;

  @Override
  public void onCreate() {
    super.onCreate();
    if (handler == null) {
      handlerThread = new HandlerThread("PersonalStockPollingService");
      handlerThread.start();
      handler = new Handler(handlerThread.getLooper());
    }
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return new LocalBinder();
  }

  public class LocalBinder extends Binder {

    public PersonalStockPollingService getService() {
      return PersonalStockPollingService.this;
    }
  }

  /**
   * The next poll reads the new value; a request already sent keeps the old uid.
   */
  public void setUid(long uid) {
    this.uid = uid;
  }

  @Override
  protected void poll() {
    if (NetworkUtils.isNetworkAvailable()) {
      // The data parameter encodes to {"uid":<uid>}, for example {"uid":42} when uid is 42.
      String url = FEHttpUtils.INSTANCE.buildUrl("http://finance.example/1.0/weibo/mobile/getSelfStocksByUid",
          String.valueOf(1002), "", "uid", uid);
      stockManager.request(new PersonalResponseCallback(this), url);
    }
  }
}
