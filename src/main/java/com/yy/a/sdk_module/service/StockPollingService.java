/*
 * Bound service that fetches quote data over HTTP and sends the results to remote listeners.
 * onCreate starts a private looper thread and takes the StockManager singleton, and onDestroy
 * quits that thread. fetchRealTime and fetchDaily fill in fixed type, period and time values and
 * pass them to fetchStockData, which builds the signed URL and hands it to stockManager with a
 * StockDataCallback. Static accessors let the binder implementation read the handler, interval and
 * listener list, and let the callback reach the private broadcastStockEvent, which delivers each
 * event to every registered listener.
 */
package com.yy.a.sdk_module.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.util.FEHttpUtils;
import com.yy.a.util.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONArray;

import unnamed.ListUtils;
import unnamed.StockDataCallback;
import unnamed.StockEvent;
import unnamed.StockInfoListener;
import unnamed.StockManager;
import unnamed.StockServiceContract;
import unnamed.StockServiceImpl;

public class StockPollingService extends Service {

  private Handler handler;
  private HandlerThread handlerThread;
  /**
   * Static, so one runnable is shared by every instance of the service.
   */
  private static Runnable pollRunnable = null;

  /**
   * Interval in milliseconds, here 3000.
   */
  private int interval = 3 * 1000;
  private final RemoteCallbackList<StockInfoListener> listeners = new RemoteCallbackList<>();
  /**
   * Created with the instance, so every bind returns this same stub.
   */
  StockServiceContract.Stub binder = new StockServiceImpl(this);
  private StockManager stockManager;

  // Accessor used by the poll's callback.
  public static void broadcastStockEventOf(StockPollingService service, StockEvent event, boolean single) {
    service.broadcastStockEvent(event, single);
  }

  // Accessors used by the binder.
  public static Handler handlerOf(StockPollingService service) {
    return service.handler;
  }

  public static int intervalOf(StockPollingService service) {
    return service.interval;
  }

  public static RemoteCallbackList<StockInfoListener> listenersOf(StockPollingService service) {
    return service.listeners;
  }

  /**
   * Returns the runnable it replaces, so the caller can still cancel the old one.
   */
  public static Runnable setPollRunnable(Runnable runnable) {
    Runnable old = pollRunnable;
    pollRunnable = runnable;
    return old;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    if (handler == null) {
      handlerThread = new HandlerThread("StockPollingService");
      handlerThread.start();
      handler = new Handler(handlerThread.getLooper());
    }
    if (stockManager == null) {
      stockManager = StockManager.getInstance();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (handlerThread != null) {
      // Quitting the looper drops any messages still queued. After this, handlerOf returns null.
      handlerThread.quit();
    }
    handler = null;
    stockManager = null;
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  private void broadcastStockEvent(StockEvent event, boolean single) {
    // Every beginBroadcast must be matched by finishBroadcast, or the list refuses later
    // broadcasts.
    int n = listeners.beginBroadcast();
    for (int i = 0; i < n; i++) {
      StockInfoListener listener = listeners.getBroadcastItem(i);
      try {
        // A RemoteException from a dead listener is ignored, so the remaining listeners still get
        // the event.
        listener.handleStockInfo(event, single);
      } catch (RemoteException e) {
      }
    }
    listeners.finishBroadcast();
  }

  public void fetchRealTime(String stockCode) {
    // The same "0" is sent as both start and end time, with type 6 and a 3s period.
    final String time = "0";
    String period = "3s";
    fetchStockData(ListUtils.toList((Object) stockCode), 6, period, time, time, false, false);
  }

  public void fetchDaily(String stockCode) {
    // Today's date in the device's default time zone, as eight digits; it is used for both start
    // and end.
    SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
    String strNow = df.format(new java.util.Date(System.currentTimeMillis()));

    String period = "1m";
    fetchStockData(ListUtils.toList((Object) stockCode), 7, period, strNow, strNow, false, true);
  }

  public void fetchStockData(List<String> stockCodeList,
      int type,
      String period,
      String startTime,
      String endTime,
      boolean singlePrice, boolean daily) {
    if (NetworkUtils.isNetworkAvailable()) {
      // The codes become a JSON array; one code "X" becomes ["X"].
      JSONArray jsonArray = new JSONArray(stockCodeList);
      String url;
      // Only this branch adds onlyCurPrice; both callers in this class pass false.
      if (singlePrice) {
        url = FEHttpUtils.INSTANCE
            .buildUrl("http://data-stock.example/1.0/stock/getStockTDInfo", String.valueOf(1002),
                UAuth.getWebToken(), "stockCodeList", jsonArray,
                "type", type, "period", period, "startTime", startTime, "endTime", endTime, "onlyCurPrice", 6);
      } else {
        url = FEHttpUtils.INSTANCE
            .buildUrl("http://data-stock.example/1.0/stock/getStockTDInfo", String.valueOf(1002),
                UAuth.getWebToken(), "stockCodeList", jsonArray,
                "type", type, "period", period, "startTime", startTime, "endTime", endTime);
      }
      stockManager.request(new StockDataCallback(this, daily), url);
    }
  }

}
