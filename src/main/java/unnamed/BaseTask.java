/*
 * Holds the shared RequestContext and Notifier for a task.
 */
package unnamed;

/**
 * 所有任务执行体实现的基类任务。封装了一些所有任务都要用到的操作。
 */
abstract class BaseTask implements Runnable {

    RequestContext params;
    TaskExecutor.Notifier notifier;

    public BaseTask(RequestContext params, TaskExecutor.Notifier notifier) {
        this.params = params;
        this.notifier = notifier;
    }

    /**
     * Hands the callback to the notifier rather than running it here, so with MainThreadNotifier
     * it runs on the main thread.
     */
    protected void post(Runnable action) {
        notifier.notify(action);
    }
}
