/*
 * Runs Runnables on a shared, lazily created pool of up to four threads; both methods lock the
 * class, and the pool is rebuilt on the next asyncRun after stop shuts it down.
 */
package com.duowan.mobile.media.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {
    private static ExecutorService mPool = null;

    public synchronized static void asyncRun(Runnable runnable) {
        if (mPool == null || mPool.isTerminated() || mPool.isShutdown()) {
            // No core threads and a SynchronousQueue mean nothing is queued: a task arriving while
            // all four threads are busy is rejected, and DiscardPolicy drops it silently. Idle
            // threads exit after 60 seconds.
            mPool = new ThreadPoolExecutor(0, 4, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
            ThreadPoolExecutor executor = (ThreadPoolExecutor) mPool;
            executor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
        }
        mPool.submit(runnable);
    }

    public synchronized static void stop() {
        if (mPool != null) {
            // Tasks already running finish; later asyncRun calls see isShutdown and create a fresh
            // pool.
            mPool.shutdown();
        }
    }
}
