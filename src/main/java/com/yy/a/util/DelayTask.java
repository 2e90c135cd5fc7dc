/*
 * Runs a callback once after a delay, on the main handler or on one worker thread shared by all
 * instances. start and cancel set the running flag and post or remove the same runnable; the
 * runnable gets this task and the callback.
 */
package com.yy.a.util;

import android.os.Handler;
import android.os.HandlerThread;

import com.yy.a.app.CommonApp;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DelayTaskRunnable;

/**
 * 简单延时任务实现
 */
public class DelayTask {

  private AtomicBoolean running = new AtomicBoolean(false);
  private Handler handler;
  private Runnable task;
  private int delay;
  /**
   * Started when the class loads and never quit, so one worker thread serves every work-thread
   * task.
   */
  private static Handler workHandler;
  static {
    HandlerThread thread = new HandlerThread("DelayTaskHandler");
    thread.start();
    workHandler = new Handler(thread.getLooper());
  }

  public DelayTask(ThreadType type, final WorkCallback f, int delay) {
    this.delay = delay;
    if (type == ThreadType.MAIN_THREAD) {
      handler = CommonApp.getMainHandler();
    } else {
      handler = workHandler;
    }

    this.task = new DelayTaskRunnable(this, f);
  }

  public void start() {
    running.set(true);
    // Any pending post is removed first, so calling start again restarts the delay instead of
    // queuing a second run.
    handler.removeCallbacks(task);
    // Zero or a negative delay posts at once without waiting.
    if (delay > 0) {
      handler.postDelayed(task, delay);
    } else {
      handler.post(task);
    }
  }

  public void cancel() {
    running.set(false);
    handler.removeCallbacks(task);
  }

  public interface WorkCallback {

    void work();
  }

  public enum ThreadType {
    MAIN_THREAD,
    WORK_THREAD
  }
}
