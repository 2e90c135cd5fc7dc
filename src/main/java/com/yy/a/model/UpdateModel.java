/*
 * Wraps the update SDK singleton to check for, download and install newer app versions,
 * broadcasting outcomes to UpdateObserver through NotificationCenter. init configures the SDK with
 * a work directory under the cache root, a logging adapter and the app id; release uninitialises
 * it. checkUpdate records whether the user started the check, then queries; QueryListener maps the
 * SDK result code to a type, storing the apk URL when one comes back, and notifyUpdateResult turns
 * the type into an observer call. startDownload and installApk hand fresh callbacks to the SDK,
 * and DownloadListener turns byte counts into a whole percent and reports the final success flag.
 */
package com.yy.a.model;

import android.app.Application;
import android.os.Handler;

import com.yy.androidlib.util.logging.Logger;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ApkDownloadCallback;
import unnamed.ApkInstallCallback;
import unnamed.BaseModel;
import unnamed.CacheFiles;
import unnamed.InstallFailReason;
import unnamed.ListUtils;
import unnamed.QueryResult;
import unnamed.UpdateConfig;
import unnamed.UpdateInfo;
import unnamed.UpdateLogHandler;
import unnamed.UpdateQueryCallback;
import unnamed.UpdateSdk;

public class UpdateModel extends BaseModel {

    public static final String UPDATE_APP_ID = "yyfe-android";

    /**
     * Result type for a query that returned an apk URL.
     */
    private static final int TYPE_APK_URL = 0;
    /**
     * 请求失败
     */
    private static final int TYPE_ERROR = 1;
    /**
     * 最新版本，不需要更新
     */
    private static final int TYPE_NO_NEED = 2;

    /**
     * 保存服务器返回的apk路径
     */
    private String apkUrl;

    /**
     * Written by checkUpdate and read from the query callback; overlapping checks share it, so the
     * last value set applies to every pending result.
     */
    private AtomicBoolean checkFlag = new AtomicBoolean(false);

    @Override
    public void init(Application application, Handler timerHandler) {
        super.init(application, timerHandler);
        initUpdateSdk();
    }

    @Override
    public void release() {
        UpdateSdk.getInstance().uninit();
    }

    public interface UpdateObserver {
        public void onUpdateAPkUrl();
        public void onUpdateError();
        public void onUpdateNoNeed();
        public void onDownloadProgress(int percent);
        public void onDownloadRes(boolean isSuccess);
    }

    /**
     * 调用外部升级信息
     *
     * @param checkFlag true:由用户手动发起的版本升级检测
     */
    public void checkUpdate(boolean checkFlag) {
        // Set before the query so the callback sees this call's value.
        this.checkFlag.set(checkFlag);
        UpdateSdk.getInstance().queryUpdate(0L, 0L, new QueryListener());
    }

    /**
     * 调用外部下载升级apk
     */
    public void startDownload() {
        UpdateSdk.getInstance().downloadApk(new DownloadListener(), null);
    }

    /**
     * 调用外部安装apk
     */
    public void installApk() {
        UpdateSdk.getInstance().installApk(new InstallFailedListener());
    }

    /**
     * 初始化升级SDK
     */
    private void initUpdateSdk() {
        // The work directory is the cache root with "update" and a separator appended, giving a
        // path that ends in a separator.
        final String workPath = CacheFiles.getRootPath() + "update" + File.separator;
        UpdateConfig initInfo = new UpdateConfig.Builder(getContext()).setWorkPath(workPath).setLogger(new UpdateSdkLogger()).setAppId(UPDATE_APP_ID).build();
        UpdateSdk.getInstance().init(initInfo);
    }

    /**
     * 通知升级结果
     */
    private void notifyUpdateResult(final int type) {
        switch (type) {
            case TYPE_APK_URL:
                NotificationCenter.INSTANCE.getObserver(UpdateObserver.class).onUpdateAPkUrl();
                break;
            case TYPE_ERROR:
                NotificationCenter.INSTANCE.getObserver(UpdateObserver.class).onUpdateError();
                break;
            case TYPE_NO_NEED:
                // A no-need result is only reported for user-started checks, so background checks
                // stay silent; error and new-version results are always reported.
                if (checkFlag.get()) {
                    NotificationCenter.INSTANCE.getObserver(UpdateObserver.class).onUpdateNoNeed();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取最新版本apk路径
     */
    public String getApkUrl() {
        return apkUrl;
    }
    
    /**
     * 获取当前是否有apkurl
     */
    public boolean hasApkUrl() {
        // apkUrl stays null until a query returns a URL and is never cleared, so a later error or
        // no-need result keeps the earlier URL.
        return !ListUtils.isEmpty(apkUrl);
    }

    /**
     * 升级sdk日志
     */
    static class UpdateSdkLogger implements UpdateLogHandler {

        private static final String TAG = "UpdateSDK";
        
        private UpdateSdkLogger() {
            
        }

        @Override
        public void log(final int level, final String format, final Object...args) {
            // Levels 3 to 6 follow the Android priorities debug, info, warn and error; any other
            // level, verbose included, falls to verbose.
            switch (level) {
            case 3:
                Logger.debug(TAG, format, args);
                break;
            case 5:
                Logger.warn(TAG, format, args);
                break;
            case 4:
                Logger.info(TAG, format, args);
                break;
            case 6:
                Logger.error(TAG, format, args);
                break;
            default:
                Logger.verbose(TAG, format, args);
                break;
            }
        }
        
    }
    
    /**
     * 下载监听
     *
     */
    static class DownloadListener implements ApkDownloadCallback {
        
        private DownloadListener() {}

        @Override
        public void onDownloadUpdateConfigStatus(int resultCode, String msg) {
            // nothing to do
        }

        @Override
        public void onDownloadApkProgress(long fileSize, long downloadSize) {
            // An unknown size of 0 is skipped to avoid dividing by zero. Rounding up means 1 of 3
            // bytes reports 34, and 999 of 1000 bytes already reports 100 before the download
            // finishes.
            if (fileSize > 0) {
                double percent = downloadSize * 100.0 / fileSize;
                int percentInt = (int) Math.ceil(percent);
                NotificationCenter.INSTANCE.getObserver(UpdateObserver.class).onDownloadProgress(percentInt);
            }
        }

        @Override
        public void onDownloadApkStatus(boolean isSuccess, int resultCode, UpdateInfo updateInfo) {
            // Only the success flag reaches observers; resultCode and updateInfo are dropped.
            NotificationCenter.INSTANCE.getObserver(UpdateObserver.class).onDownloadRes(isSuccess);
        }
        

    }
    
    /**
     * 查询监听
     */
    class QueryListener implements UpdateQueryCallback {

        /**
         * An inner, non-static class, so the callback can write apkUrl and call notifyUpdateResult
         * on the owning model.
         */
        private QueryListener() {}
        
        @Override
        public void onQueryResult(final int resultCode, final QueryResult queryResult) {
            // Only codes 101, 204 and 200 are mapped; any other code produces no notification at
            // all.
            if (resultCode == 101) {
                notifyUpdateResult(TYPE_ERROR);
            } else if (resultCode == 204) {
                notifyUpdateResult(TYPE_NO_NEED);
            } else if (resultCode == 200) {
                // The URL is stored before observers are told, so an observer calling getApkUrl
                // inside onUpdateAPkUrl already sees it.
                apkUrl = queryResult.getApkUrl();
                notifyUpdateResult(TYPE_APK_URL);
            }
        }
    }
    
    /**
     * 安装失败监听
     *
     */
    class InstallFailedListener implements ApkInstallCallback {
        
        private InstallFailedListener() {}
        
        @Override
        public void onInstallFailed(final int installResultCode, final InstallFailReason installFailReason) {
        }
        
    }
}
