/*
 * Runs a subclass's poll() on a private background looper: startPolling posts a StockPollRunnable
 * built on this service, which reaches the poll hook and interval through the static accessors.
 * onCreate must come first, because startPolling does nothing while handler is null.
 */
package com.yy.a.sdk_module.service;

import android.app.Service;
import android.os.Handler;
import android.os.HandlerThread;

import unnamed.Logger2;
import unnamed.StockManager;
import unnamed.StockPollRunnable;

public abstract class BaseStockListPollingService extends Service {

  protected HandlerThread handlerThread;
  public Handler handler;
  private Runnable pollRunnable = null;
  private int interval = 3 * 1000;
  protected StockManager stockManager;

  // Accessors used by the poll runnable.
  public static void pollOf(BaseStockListPollingService service) {
    service.poll();
  }

  public static int intervalOf(BaseStockListPollingService service) {
    return service.interval;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Builds the thread only when no handler exists yet, so a repeated onCreate does not start a
    // second looper.
    if (handler == null) {
      handlerThread = new HandlerThread("OptionalPollingService");
      handlerThread.start();
      handler = new Handler(handlerThread.getLooper());
    }
    if (stockManager == null) {
      stockManager = StockManager.getInstance();
    }
  }

  // Issues one poll request for the stock list
  protected abstract void poll();

  @Override
  public void onDestroy() {
    super.onDestroy();
    Logger2.d(this, "onDestroy");
    if (handlerThread != null) {
      handlerThread.quit();
    }
    // With handler null, later start or stop calls skip the quit looper instead of posting to it.
    handler = null;
    stockManager = null;
  }

  public void startPolling() {
    if (handler != null) {
      if (pollRunnable != null) {
        // Drops the earlier runnable so repeated calls leave just one queued.
        handler.removeCallbacks(pollRunnable);
      }
      pollRunnable = new StockPollRunnable(this);
      handler.post(pollRunnable);
    }
  }

  public void stopPolling() {
    if (handler != null && pollRunnable != null) {
      handler.removeCallbacks(pollRunnable);
    }
    pollRunnable = null;
  }
}
