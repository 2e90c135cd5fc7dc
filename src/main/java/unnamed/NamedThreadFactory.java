/*
 * Wraps another ThreadFactory and adjusts each new thread's name, daemon flag, priority and
 * uncaught-exception handler. A setting left null keeps whatever the backing factory chose.
 * ThreadFactoryBuilder creates it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

final class NamedThreadFactory implements ThreadFactory {
    final ThreadFactory backingThreadFactory;
    final String nameFormat;
    /**
     * Must be non-null whenever nameFormat is; every thread this factory makes draws from it.
     */
    final AtomicLong threadCount;
    final Boolean daemon;
    final Integer priority;
    final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    NamedThreadFactory(ThreadFactory backingThreadFactory, String nameFormat, AtomicLong threadCount,
        Boolean daemon, Integer priority, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
      this.backingThreadFactory = backingThreadFactory;
      this.nameFormat = nameFormat;
      this.threadCount = threadCount;
      this.daemon = daemon;
      this.priority = priority;
      this.uncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    @Override public Thread newThread(Runnable runnable) {
      Thread result = backingThreadFactory.newThread(runnable);
      if (nameFormat != null) {
        // getAndIncrement hands out numbers atomically, so concurrent calls never share one: with
        // pool-%d and a counter at 0, the first two threads are pool-0 and pool-1.
        result.setName(String.format(nameFormat, threadCount.getAndIncrement()));
      }
      if (daemon != null) {
        result.setDaemon(daemon);
      }
      if (priority != null) {
        result.setPriority(priority);
      }
      if (uncaughtExceptionHandler != null) {
        result.setUncaughtExceptionHandler(uncaughtExceptionHandler);
      }
      return result;
    }
  }
