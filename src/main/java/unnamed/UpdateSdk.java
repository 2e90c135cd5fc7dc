package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 升级sdk入口：查询新版本、下载apk、安装apk；回调都在主线程
 */
public class UpdateSdk {

    private static final UpdateSdk INSTANCE = new UpdateSdk();
    private static final int QUERY_TYPE = 0;

    private UpdateConfig config;
    private RequestContext params;
    private Executor executor;

    public static UpdateSdk getInstance() {
        return INSTANCE;
    }

    static class Executor implements TaskExecutor, TaskExecutor.Notifier {
        private final ExecutorService service = Executors.newSingleThreadExecutor(new java.util.concurrent.ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "update-sdk");
                t.setDaemon(true);
                return t;
            }
        });
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void executeTask(Runnable runnable) {
            service.execute(runnable);
        }

        @Override
        public Notifier getNotifier() {
            return this;
        }

        @Override
        public void shutdown() {
            service.shutdown();
        }

        @Override
        public void notify(Runnable action) {
            handler.post(action);
        }
    }

    public synchronized void init(UpdateConfig config) {
        this.config = config;
        Context context = config.context;
        params = new RequestContext(context, new UpdateInfo(config));
        if (executor == null) {
            executor = new Executor();
        }
        log(4, "init, appId:%s, version:%s", config.appKey, config.sourceVersion);
        if (!AppUtils.isEmpty(new PrefsStore(context).getString("pref_ruleid"))) {
            executor.executeTask(TaskFactory.createReportTask(context, config.channel, config.ruleId, config.appKey,
                    config.sourceVersion));
        }
    }

    public synchronized void uninit() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        params = null;
    }

    public synchronized void queryUpdate(long uid, long yyid, UpdateQueryCallback callback) {
        if (!checkInit()) {
            return;
        }
        params.state = 0;
        params.info.downloadedBytes = uid;
        params.info.totalBytes = yyid;
        log(4, "query update, uid:%d", uid);
        executor.executeTask(TaskFactory.createQueryTask(QUERY_TYPE, params, executor, callback));
    }

    public synchronized void downloadApk(ApkDownloadCallback callback, Cancelable controller) {
        if (!checkInit()) {
            return;
        }
        log(4, "download apk: %s", params.info.updateDescription);
        Runnable task = TaskFactory.createDownloadTask(params, executor, callback);
        if (controller != null) {
            TaskFactory.bindController(task, controller);
        }
        executor.executeTask(task);
    }

    public synchronized void installApk(ApkInstallCallback callback) {
        if (!checkInit()) {
            return;
        }
        log(4, "install apk");
        executor.executeTask(TaskFactory.createInstallTask(params, executor, callback));
    }

    private boolean checkInit() {
        if (params == null || executor == null) {
            AppLog.error("UpdateSdk not initialized");
            return false;
        }
        return true;
    }

    private void log(int level, String format, Object... args) {
        if (config != null && config.logger != null) {
            config.logger.log(level, format, args);
        }
    }
}
