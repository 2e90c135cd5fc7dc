/*
 * Separates where tasks run, through executeTask, from where their callbacks are delivered,
 * through the Notifier; ExecutorFactory supplies an implementation.
 */
package unnamed;

/**
 * 执行器
 */
public interface TaskExecutor {

    /**
     * 执行器的回调通知器
     */
    interface Notifier {

        void notify(Runnable action);

    }

    void executeTask(Runnable runnable);


    Notifier getNotifier();

    void shutdown();

}
