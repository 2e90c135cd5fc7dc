/*
 * Drives in-app updates through the UpdateSdk singleton and broadcasts the outcomes via
 * NotificationCenter using the UpdateListeners interfaces. onAttach configures the SDK, after
 * which checkUpdate queries for a new version, startDownload fetches the APK and startInstall
 * installs it. QueryListener maps the query code to a state and stores the APK URL before
 * notifying, so receivers can read it through getApkUrl. DownloadListener reports progress as a
 * rounded-up percent, followed by the final success flag.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.yy.androidlib.util.notification.NotificationCenter;

import java.io.File;

public class UpdateManager extends BaseChannelPresenter {
    /**
     * 更新的url
     */
    private String apkUrl;
    @Override
    public void onAttach(Application context, Handler serviceHandler) {
        // The base attach runs before initUpdateSdk, which reads getContext for the SDK config.
        super.onAttach(context, serviceHandler);
        NotificationCenter.INSTANCE.a(this);
        initUpdateSdk();
    }
    /**
     * 检查升级
     */
    public void checkUpdate() {
        // The result reaches QueryListener.onQueryResult.
        UpdateSdk.getInstance().queryUpdate(0, 0, new QueryListener());
    }
    /**
     * 启动下载
     */
    public void startDownload() {
        UpdateSdk.getInstance().downloadApk(new DownloadListener(), null);
    }
    /**
     * 启动安装
     */
    public void startInstall() {
        UpdateSdk.getInstance().installApk(new InstallFailListener());
    }
    /**
     * 实现查询升级监听
     */
    class QueryListener implements UpdateQueryCallback {
        private QueryListener() {
        }

        @Override
        public void onQueryResult(int code, QueryResult result) {
            // Code 101 maps to state 1 (error), 204 to state 2 (no update) and 200 to state 0 (URL
            // ready); any other code notifies nobody.
            if (code == 101) {
                notifyUpdateState(1);
            } else if (code == 204) {
                // 应用不需要升级
            	notifyUpdateState(2);
            } else if (code == 200) {
                // 返回数据正常，取出Apkinfo内容
                apkUrl=result.getApkUrl();//apk下载地址
                // apkUrl is assigned just before this call, so UpdateUrlListener receivers that
                // call getApkUrl see the new address.
                notifyUpdateState(0);
            }
        }
    }
    /**
     * 实现安装失败监听
     */
    class InstallFailListener implements ApkInstallCallback {
        private InstallFailListener() {
        }

        @Override
        public void onInstallFailed(int status, InstallFailReason error) {

        }
    }
    /**
     * 初始化
     */
    private void initUpdateSdk() {
        // The SDK work directory is the cache root with "update" and a trailing separator
        // appended.
        String sSavePath = CacheFiles.getRootPath() + "update" + File.separator;
        UpdateConfig config = new UpdateConfig.Builder(getContext())
                .setWorkPath(sSavePath)
                .setLogger(new UpdateLogger())
                .setAppId("YOUR_PRODUCT_ID")
                .build();
        // Configures the shared instance that every other method here reaches through getInstance.
        UpdateSdk.getInstance().init(config);
    }
    /**
     * 实现日志输出
     */
    static class UpdateLogger implements UpdateLogHandler {
        private UpdateLogger() {
        }

        @Override
        public void log(int level, String msg, Object... args) {
            // The Android Log level constant picks the Logger2 method, and VERBOSE or any unknown
            // level falls through to verbose.
            switch (level) {
                case Log.DEBUG:
                    Logger2.debug("UpdateSDK", msg, args);
                    break;
                case Log.INFO:
                    Logger2.info("UpdateSDK", msg, args);
                    break;
                case Log.WARN:
                    Logger2.warn("UpdateSDK", msg, args);
                    break;
                case Log.ERROR:
                    Logger2.error("UpdateSDK", msg, args);
                    break;
                case Log.VERBOSE:
                default:
                    Logger2.verbose("UpdateSDK", msg, args);
                    break;
            }
        }
    }
    /**
     * 实现下载监听
     */
    static class DownloadListener implements ApkDownloadCallback {

        private DownloadListener() {
        }

        @Override
        public void onDownloadUpdateConfigStatus(int status, String error) {
        }

        @Override
        public void onDownloadApkProgress(long totalSize, long downloadedSize) {
            // A total of zero or less skips the report, which avoids dividing by zero.
            if (totalSize > 0) {
                // The percent is rounded up, so 1 of 3 bytes gives ceil(33.33) = 34, and any
                // nonzero progress shows at least 1.
                int out = (int) Math.ceil(downloadedSize * 100.0 / totalSize);
                NotificationCenter.INSTANCE.b(UpdateListeners.DownloadProgressListener.class).onDownloadProgress(out);
            }
        }

        @Override
        public void onDownloadApkStatus(boolean success, int version, UpdateInfo apkInfo) {
        	NotificationCenter.INSTANCE.b(UpdateListeners.DownloadProgressListener.class).onDownloadRes(success);
        }
    }
    /**
     * 通知升级状态
     * @param state 升级状态码
     */
    private void notifyUpdateState(int state)
    {
    	switch (state) {
		case 0:
			NotificationCenter.INSTANCE.b(UpdateListeners.UpdateUrlListener.class).onUpdateAPkUrl();
			break;
		case 1:
			NotificationCenter.INSTANCE.b(UpdateListeners.UpdateErrorListener.class).onUpdateError();
			break;
		case 2:
			NotificationCenter.INSTANCE.b(UpdateListeners.UpdateNoNeedListener.class).onUpdateNoNeed();
			break;
		default:
			break;
		}
    }
    /**
     * Stays null until a query returns code 200, and after that holds the last URL received.
     */
    public String getApkUrl()
    {
    	return this.apkUrl;
    }
}
