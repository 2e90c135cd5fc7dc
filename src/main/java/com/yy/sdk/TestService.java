/*
 * Android service that, on its first start command, launches a background HandlerThread and logs a
 * heartbeat on it every 10 seconds. Later starts reuse that thread, and onDestroy quits it, which
 * ends the heartbeat loop.
 */
package com.yy.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

public class TestService extends Service {

  private HandlerThread mThread;

  public static void start(Context ctx) {
    Intent intent = new Intent(ctx, TestService.class);
    ctx.startService(intent);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Core.log(2, "TestService start");

    // A repeated start finds the thread already running and returns, so each service instance has
    // only one heartbeat loop.
    if (mThread != null) {
      return START_STICKY;
    }
    HandlerThread thread = new HandlerThread("TestThread");
    mThread = thread;
    thread.start();
    Looper looper = thread.getLooper();
    final Handler handler = new Handler(looper);

    // logs a heartbeat every 10 seconds on the test thread
    new Runnable() {
      @Override
      public void run() {
        // The first call runs directly on the thread handling onStartCommand; only the reposted
        // calls run on the test thread.
        Core.log(2, "TestService run: " + System.currentTimeMillis());
        handler.postDelayed(this,10 * 1000);
      }
    }.run();

    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    if (mThread != null) {
      // Quitting the looper drops the pending reposted heartbeat, so the loop stops.
      mThread.quit();
      mThread = null;
    }
    super.onDestroy();
  }
}
