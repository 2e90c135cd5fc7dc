/*
 * Creates a TaskExecutor backed by one worker thread, paired with a Notifier that posts callbacks
 * to the Android main thread's message queue.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 框架执行器生成工厂
 */
public final class ExecutorFactory {

    public static TaskExecutor create() {
        return new ThreadPoolTaskExecutor();
    }

    static class ThreadPoolTaskExecutor implements TaskExecutor {

        static class MainThreadNotifier implements Notifier {

            private MainThreadNotifier() {

            }

            /**
             * A Handler on the main looper runs each posted action on the UI thread, in the order
             * the actions were posted.
             */
            private Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void notify(Runnable action) {
                handler.post(action);
            }

        }

        private ExecutorService executor;
        private Notifier notifier;

        @TargetApi(9)
        public ThreadPoolTaskExecutor() {
            notifier = new MainThreadNotifier();
            // One core and one maximum thread with an unbounded LinkedBlockingQueue: the queue
            // never fills, so tasks are not rejected for capacity and run strictly one after
            // another in submission order.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
            // allowCoreThreadTimeOut exists only from API 9. With it, the lone thread exits after
            // 60 idle seconds and is recreated for the next task; on older versions the thread
            // stays alive.
            if(Build.VERSION.SDK_INT >= 9) {
                executor.allowCoreThreadTimeOut(true);
            }
            this.executor = executor;
        }

        @Override
        public void executeTask(Runnable runnable) {
            this.executor.execute(runnable);
        }


        @Override
        public Notifier getNotifier() {
            return notifier;
        }

        /**
         * Queued tasks still run after executor.shutdown, but the fields are nulled, so
         * executeTask afterwards throws NullPointerException and getNotifier returns null.
         */
        @Override
        public void shutdown() {
            executor.shutdown();
            executor = null;
            notifier = null;
        }


    }

}
