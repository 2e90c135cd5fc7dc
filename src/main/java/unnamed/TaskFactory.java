/*
 * Builds the task Runnables for querying, downloading, installing, reporting and log writing, and
 * links a task to its controller. These methods only construct objects; running them is left to
 * the caller.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * 子任务工厂
 */
public class TaskFactory {

    public static Runnable createQueryTask(int type, RequestContext params,
                                           TaskExecutor.Notifier notifier, QueryListener callback) {
        // Side effect on the shared params: the query type is stored as decimal text in
        // info.savePath (type 2 gives "2"). UpdateRequest.applyConfig later sends this as
        // forceLevel, and InstallApkTask saves it to PrefsStore.
        params.info.savePath = Integer.toString(type);
        return new UpdateQueryTask(type, params, notifier, callback);
    }

    public static Runnable createDownloadTask(RequestContext params, TaskExecutor.Notifier notifier,
                                              DownloadListener2 callback) {
        return new ApkDownloadTask(params, notifier, callback);
    }

    /**
     * Both arguments must be the concrete types checked below, or IllegalArgumentException is
     * thrown before anything is linked. The link runs both ways: controller to task, then task to
     * controller.
     */
    public static void bindController(Runnable task, Cancelable cancelable) {
        if (!(task instanceof ControllableTask)) {
            throw new IllegalArgumentException("task cannot be make controllable");
        }
        if (!(cancelable instanceof TaskController)) {
            throw new IllegalArgumentException("controller cannot be delegate");
        }
        ControllableTask controllableTask = (ControllableTask) task;
        TaskController controller = (TaskController) cancelable;
        controller.setTask(controllableTask);
        controllableTask.setController(controller);
    }

    public static Runnable createInstallTask(RequestContext params, TaskExecutor.Notifier notifier, InstallListener callback) {
        return new InstallApkTask(params, notifier, callback);
    }

    public static Runnable createReportTask(Context context, String channel, String appName, String appKey, String ruleId) {
        return new ReportStatTask(context, channel, appName, appKey, ruleId);
    }

    public static Runnable createLogTask(String logPath, List<String> lines) {
        return new LogWriteTask(logPath, lines);
    }
}
